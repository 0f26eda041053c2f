/*
 * Full-screen, centered dialog telling the user the child's app is not the latest version; outside
 * touches do not close it, and ivBack dismisses it. Its help link logs an analytics event and
 * reuses InstallGuideDialog as update instructions. It does this by swapping in the update title
 * and step 3 text, hiding step 4 and expanding the sheet.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogChildNotLatestBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

public class ChildNotLatestDialog extends BaseDialog<DialogChildNotLatestBinding> {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = this.window;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        DialogUtils.applyWindowLayout(window, layoutParams, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);
        setCanceledOnTouchOutside(false);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
            }
        });
        binding.tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AnalyticsTracker.logEvent("sounds_around_page_click", "child_not_latest_version_help");
                // The texts are edited only after show(), so they replace whatever the guide sets
                // during its own creation.
                InstallGuideDialog dialog = new InstallGuideDialog(getContext());
                dialog.show();
                // Both strings are resolved through CommonUtils.getText with the guide's own
                // Context.
                dialog.binding.tvTitle.setText(CommonUtils.getText(dialog.getContext(), R.string.how_can_i_update_kid));
                dialog.binding.tvStep3.setText(CommonUtils.getText(dialog.getContext(), R.string.search_for_bobby_and_update));
                // GONE removes step 4 from the layout entirely, so the sheet shows only the first
                // three steps.
                dialog.binding.clStep4.setVisibility(View.GONE);
                // Expanding the bottom sheet shows every remaining step without the user having to
                // drag it up.
                dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    public ChildNotLatestDialog(@NonNull BaseActivity baseActivity) {
        super(baseActivity);
    }
}
