/*
 * Full-screen, centered dialog about the child's microphone permission; outside touches do not
 * close it, ivClose dismisses it, and the help link logs an analytics event and opens
 * AppUsagePermissionGuideDialog retitled with the how_can_i_enable_kid_mic text.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogChildMicPermissionBinding;

public class ChildMicPermissionDialog extends BaseDialog<DialogChildMicPermissionBinding> {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = this.window;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        DialogUtils.applyWindowLayout(window, layoutParams, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);
        setCanceledOnTouchOutside(false);
        binding.tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The second argument tells this help tap apart from other sounds_around_page
                // clicks.
                AnalyticsTracker.logEvent("sounds_around_page_click", "child_without_permission_help");
                AppUsagePermissionGuideDialog dialog = new AppUsagePermissionGuideDialog(getContext());
                dialog.show();
                // The title is changed after show(), which runs the guide's onCreate on first
                // display, so this text is applied last.
                dialog.binding.tvTitle.setText(R.string.how_can_i_enable_kid_mic);
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
            }
        });
    }

    public ChildMicPermissionDialog(@NonNull BaseActivity baseActivity) {
        super(baseActivity);
    }
}
