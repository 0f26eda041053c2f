/*
 * Shows a centred dialog sized to match its parent, with one action: tapping tvOk closes it, and
 * taps outside the content do not.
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
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogConnectTimeOutChildBinding;

public class ConnectTimeOutChildDialog extends BaseDialog<DialogConnectTimeOutChildBinding> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.window;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The gravity is set on the params before they go to DialogUtils.applyWindowLayout,
        // together with MATCH_PARENT for both width and height, so the centring is carried by that
        // call.
        DialogUtils.applyWindowLayout(window, layoutParams, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);

        // Outside taps are ignored, which leaves the tvOk button as the exit this class provides.
        setCanceledOnTouchOutside(false);

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public ConnectTimeOutChildDialog(@NonNull BaseActivity baseActivity) {
        super(baseActivity);
    }
}
