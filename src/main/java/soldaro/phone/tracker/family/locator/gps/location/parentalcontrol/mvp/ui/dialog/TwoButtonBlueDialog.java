/*
 * Builds a blue confirm/cancel dialog. The constructor sets its title, button texts and close-icon
 * visibility from resource ids and a flag. Confirm closes the dialog and runs its runnable, cancel
 * closes it and runs its optional runnable, and the close icon only closes it. onCreate centers
 * the window and turns off closing by an outside touch.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogStopAndBackBinding;

public class TwoButtonBlueDialog extends BaseDialog<DialogStopAndBackBinding> {

    /**
     * binding is used right after super, so the base constructor must already have inflated it.
     * confirmRunnable is run without a null check, while cancelRunnable may be null.
     */
    public TwoButtonBlueDialog(@NonNull BaseActivity activity, 
            int titleRes, 
            int cancelTextRes, 
            int confirmTextRes, 
            boolean showCloseIcon, 
            Runnable confirmRunnable, 
            Runnable cancelRunnable) {
        super(activity);
        binding.tvUnpairTitle.setText(titleRes);
        binding.tvCancel.setText(cancelTextRes);
        binding.tvUnpair.setText(confirmTextRes);
        binding.ivClose.setVisibility(showCloseIcon ? View.VISIBLE : View.GONE);
        binding.tvUnpair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                confirmRunnable.run();
            }
        });
        // The close icon skips both callbacks, closing the dialog without confirming or
        // cancelling.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelRunnable != null) {
                    cancelRunnable.run();
                }
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        DialogUtils.applyWindowLayout(window, params, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, window);
        // Outside touches are ignored, so the dialog is left through its buttons or the close
        // icon.
        setCanceledOnTouchOutside(false);
    }
}
