/*
 * Bottom sheet that guides the user through settings steps, with the title passed in by the
 * caller. The constructor makes the sheet container transparent, opens it fully expanded and sized
 * to its content, and fills steps 2 and 3 from string resources. ivClose dismisses it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseBottomSheetDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogChildPermissionSettingsGuideBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;

public class ChildPermissionSettingsGuideDialog extends BaseBottomSheetDialog<DialogChildPermissionSettingsGuideBinding> {
    public ChildPermissionSettingsGuideDialog(@NonNull BaseActivity baseActivity, String str) {
        // Theme argument 0 leaves the theme choice to the superclass.
        super(baseActivity, 0);
        // design_bottom_sheet is the container view that the Material library wraps the sheet
        // content in, and its behavior is read from it below.
        FrameLayout frameLayout = (FrameLayout) getDelegate().findViewById(R.id.design_bottom_sheet);
        // Color 0 is fully transparent, so only the layout's own background is drawn.
        frameLayout.setBackgroundColor(0);
        BottomSheetBehavior from = BottomSheetBehavior.from(frameLayout);
        from.setState(BottomSheetBehavior.STATE_EXPANDED);
        from.setFitToContents(true);
        // The window is also made transparent, so no default window background shows around the
        // sheet.
        DialogUtils.applyTransparentWindow(getWindow());
        this.binding.tvStep2.setText(CommonUtils.getText(baseActivity, R.string.launch_the_bobby_app));
        this.binding.tvStep3.setText(CommonUtils.getText(baseActivity, R.string.tap_important_settings_at_the_top_of_the_bobby_app));
        // The caller-supplied string becomes the title.
        this.binding.tvTitle.setText(str);
        this.binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
            }
        });
    }
}
