/*
 * Shows a full-screen, centered error dialog in one of three forms: an alarm with a caller-given
 * title and hint, the same alarm whose close button leads to JoinFamilyHelpDialog, or a fixed
 * network-error message. Each show method fills the inherited binding's icon, title and hint, then
 * calls show(). The close button normally dismisses through onViewClicked, which
 * InputInvitationCodeErrorDialog_ViewBinding wires to btnClose, but showAlarmWithClose replaces
 * that listener. The back key is ignored, so the close button is the way out.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogInputInvitationCodeErrorBinding;

/**
 * 加入家长失败弹窗
 */
public class InputInvitationCodeErrorDialog extends BaseDialog<DialogInputInvitationCodeErrorBinding> {

    public InputInvitationCodeErrorDialog(@NonNull Context context) {
        super(context);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(R.drawable.shape_hint_dialog_bg);
    }

    public final void showAlarm(String title, String hint) {
        binding.ivState.setImageResource(R.mipmap.ic_state_alarm);
        binding.tvTitle.setText(title);
        binding.tvHint.setText(hint);
        show();
    }

    public final void showAlarmWithClose(String title, String hint, String closeText) {
        binding.ivState.setImageResource(R.mipmap.ic_state_alarm);
        binding.tvTitle.setText(title);
        binding.tvHint.setText(hint);
        binding.btnClose.setText(closeText);
        // This replaces the listener that the view-binding class put on btnClose. The new
        // listener, and the custom button text, stay in place for later showAlarm or
        // showNetworkError calls on the same instance.
        binding.btnClose.setOnClickListener(v -> {
            JoinFamilyHelpDialog dialog = new JoinFamilyHelpDialog(context);
            dialog.show();
            dismiss();
        });
        show();
    }

    public final void showNetworkError() {
        binding.ivState.setImageResource(R.mipmap.ic_state_no_network);
        binding.tvTitle.setText(R.string.network_error);
        binding.tvHint.setText(R.string.please_check_your_network_and_try_again_later);
        show();
    }


    /**
     * The body is empty and does not call super, so the back key neither cancels nor dismisses the
     * dialog.
     */
    @Override
    public final void onBackPressed() {
        // 禁用返回键
    }

    @OnClick(R.id.btnClose)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnClose) {
            dismiss();
        }
    }
}
