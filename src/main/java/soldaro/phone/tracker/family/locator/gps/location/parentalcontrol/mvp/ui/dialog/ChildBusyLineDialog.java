/*
 * Shows a full-screen, centred modal whose only action, an OK button, dismisses it. Its layout
 * comes from DialogBuysLineChildBinding through BaseDialog.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogBuysLineChildBinding;

public class ChildBusyLineDialog extends BaseDialog<DialogBuysLineChildBinding> {

    /**
     * Takes a BaseActivity rather than a plain Context, so it can only be created from one of the
     * app's activities.
     */
    public ChildBusyLineDialog(@NonNull BaseActivity context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = ChildBusyLineDialog.this.window;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Matches the parent in both width and height, with the content centred.
        DialogUtils.applyWindowLayout(window, attributes, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);
        // Outside taps do not close it.
        setCanceledOnTouchOutside(false);
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                final ChildBusyLineDialog childBusyLineDialog = ChildBusyLineDialog.this;
                // OK only dismisses; it triggers no other action.
                childBusyLineDialog.dismiss();
            }
        });
    }
}
