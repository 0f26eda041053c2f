/*
 * Shows a received invitation code and reports the user's choice through onResult: false for the
 * close icon or the back key, true for accept. Window layout and click handlers are set in
 * onCreate, after super.onCreate. Both buttons use ViewExtKt.setDebouncedClickListener with small
 * Function0 classes. Only CloseAction dismisses, so after accept the dialog stays open until
 * something else dismisses it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogJoinFamilyBinding;

/**
 * 收到家长邀请弹窗
 */
public final class JoinFamilyDialog extends
  BaseDialog<DialogJoinFamilyBinding> {

  public final Context mContext;
  public final String invitationCode;
  public final Function1<Boolean, Unit> onResult;

  public JoinFamilyDialog(Context mContext, String invitationCode,
    Function1<? super Boolean, Unit> onResult) {
    super(mContext);
    this.mContext = mContext;
    this.invitationCode = invitationCode;
    // The unchecked cast is sound because a function that accepts any supertype of Boolean also
    // accepts Boolean.
    this.onResult = (Function1<Boolean, Unit>) onResult;
  }

  /**
   * onResult.invoke(false)
   */
  @Override
  public final void onBackPressed() {
    // Base back handling runs first, then false is reported, the same result as CloseAction.
    super.onBackPressed();
    onResult.invoke(false);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Window window = this.window;
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.gravity = Gravity.CENTER;
    DialogUtils.applyWindowLayout(window, attributes, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);
    // Outside taps are ignored, so close, accept and back are the ways shown here to report a
    // result.
    setCanceledOnTouchOutside(false);
    DialogJoinFamilyBinding binding = this.binding;
    binding.tvInvitationCode.setText(this.invitationCode);
    ImageView ivClose = binding.ivClose;
    ViewExtKt.setDebouncedClickListener(ivClose, new CloseAction());
    Button btAccept = binding.btAccept;
    ViewExtKt.setDebouncedClickListener(btAccept, new AcceptAction());
  }


  /**
   * ivClose action
   */
  final class CloseAction extends Lambda implements Function0 {

    /**
     * onResult.invoke(false)
     */
    public final Object invoke() {
      JoinFamilyDialog dialog = JoinFamilyDialog.this;
      // The callback runs before dismiss, so it sees the dialog still showing.
      dialog.onResult.invoke(Boolean.FALSE);
      dialog.dismiss();
      return Unit.INSTANCE;
    }

    CloseAction() {
      // Arity 0 matches Function0.
      super(0);
    }
  }

  /**
   * btAccept action
   */
  final class AcceptAction extends Lambda implements Function0 {

    public final Object invoke() {
      onResult.invoke(Boolean.TRUE);
      return Unit.INSTANCE;
    }

    AcceptAction() {
      super(0);
    }
  }
}
