/*
 * Presents a bottom sheet of four illustrated steps in the rv list. Each step is a
 * HelpAdapter.HelpBean made of two mipmap images and styled text. onCreate fills the adapter, then
 * sizes the content view to the full screen width and to the screen height minus the status bar
 * and 8 dp. Finally it opens the sheet fully expanded. InputInvitationCodeErrorDialog opens this
 * sheet from its close button in showAlarmWithClose.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseBottomSheetDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogGetFamilyCodeBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.HelpAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;

public class JoinFamilyHelpDialog extends BaseBottomSheetDialog<DialogGetFamilyCodeBinding> {

    public JoinFamilyHelpDialog(@NonNull Context context) {
        super(context, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<HelpAdapter.HelpBean> list = new ArrayList<>();
        SpannableString step1 = CommonUtils.getText(getContext(), R.string.invite_another_parent_step1);
        list.add(new HelpAdapter.HelpBean(R.mipmap.img_family_code1, R.mipmap.ic_invite_step1, step1));
        SpannableString step2 = CommonUtils.getText(getContext(), R.string.invite_another_parent_step2);
        list.add(new HelpAdapter.HelpBean(R.mipmap.img_family_code2, R.mipmap.ic_invite_step2, step2));
        SpannableString step3 = CommonUtils.getText(getContext(), R.string.invite_another_parent_step3);
        list.add(new HelpAdapter.HelpBean(R.mipmap.img_family_code3, R.mipmap.ic_invite_step3, step3));
        SpannableString step4 = CommonUtils.getText(getContext(), R.string.invite_another_parent_step4);
        list.add(new HelpAdapter.HelpBean(R.mipmap.img_family_code4, R.mipmap.ic_invite_step4, step4));
        HelpAdapter adapter = new HelpAdapter(list);
        binding.rv.setAdapter(adapter);
        View contentView = binding.getRoot();
        int width = DimenUtils.getScreenWidth();
        int height = DimenUtils.getScreenHeight();
        // Android's own status_bar_height dimen is looked up by name from system resources,
        // because it has no public R constant.
        int statusBarHeightId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        // For example, a 2400 px screen with a 96 px status bar, where dpToPx(8) yields 24 px,
        // gives 2400 - 96 - 24 = 2280 px.
        int height2 = height - Resources.getSystem().getDimensionPixelOffset(statusBarHeightId) - DimenUtils.dpToPx(8.0F);
        // FrameLayout params match the sheet's FrameLayout container that holds the content.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height2);
        contentView.setLayoutParams(layoutParams);
        // Forces the full-height sheet open instead of at a collapsed peek height.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        DialogUtils.applyTransparentWindow(getWindow());
    }
}
