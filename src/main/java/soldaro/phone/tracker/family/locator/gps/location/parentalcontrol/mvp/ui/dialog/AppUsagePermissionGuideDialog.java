/*
 * Shows a bottom sheet that guides the user through granting app-usage permission, with all setup
 * done in the constructor. The sheet container is made transparent and forced into the expanded
 * state, the window is made transparent, the step texts are filled from string resources, and the
 * close icon dismisses the sheet.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseBottomSheetDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogAppUsagePermissionGuideBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;

public class AppUsagePermissionGuideDialog extends BaseBottomSheetDialog<DialogAppUsagePermissionGuideBinding> {

    public AppUsagePermissionGuideDialog(@NonNull Context context) {
        super(context);
        // Looks up the container view that the Material bottom sheet dialog wraps its content in;
        // the background and state changes below act on this view.
        FrameLayout bottomSheet =  getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        // bottomSheet为上面获取的view对象
        BottomSheetBehavior frequentSheetBehavior = BottomSheetBehavior.from(bottomSheet);
         //初始状态为展开
        frequentSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        DialogUtils.applyTransparentWindow(getWindow());
        binding.tvStep2.setText(CommonUtils.getText(context, R.string.launch_the_bobby_app));
        binding.tvStep3.setText(CommonUtils.getText(context, R.string.tap_important_settings_at_the_top_of_the_bobby_app));
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

}
