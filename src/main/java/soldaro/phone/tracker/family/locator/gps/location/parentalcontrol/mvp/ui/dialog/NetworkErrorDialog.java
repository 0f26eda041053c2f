/*
 * Shows a full-screen, tinted dialog reporting that an invitation code could not be obtained, and
 * logs the error code as soon as it is constructed. The OK button or an outside tap dismisses it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DisplayCutoutHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogNetworkErrorBinding;

public class NetworkErrorDialog extends BaseDialog<DialogNetworkErrorBinding> {

    public NetworkErrorDialog(@NonNull Context context, String errorCode) {
        super(context);
        // The event is logged at construction time, so it is recorded even if the dialog is never
        // shown.
        AnalyticsTracker.logEvent("invitation_code_obtain_fail_dialog_display", errorCode);
        WindowManager.LayoutParams params = this.window.getAttributes();
        params.gravity = Gravity.CENTER;
        this.window.setAttributes(params);
        this.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
//        translucent tinted background with a transparent status bar
        Window window = this.window;
        if (window != null) {
            // The colour uses the #AARRGGBB form, where the leading 0x44 alpha makes the tint
            // roughly a quarter opaque.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#44768BC1")));
            // The light status bar flag and setStatusBarColor need API 23, so older devices keep
            // the default status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                // Display cutout settings exist only from API 28, so the attributes are edited and
                // written back only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    DisplayCutoutHelper.applyCutoutMode(attributes);
                    window.setAttributes(attributes);
                }
            }
        }
        setCanceledOnTouchOutside(true);
        binding.btnOk.setOnClickListener(v -> dismiss());
    }


}
