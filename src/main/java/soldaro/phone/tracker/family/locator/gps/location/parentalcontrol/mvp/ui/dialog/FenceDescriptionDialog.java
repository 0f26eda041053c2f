/*
 * Shows a dialog centred in a window sized MATCH_PARENT both ways that can be closed from its
 * close icon or its OK text. Both use ViewExtKt's debounced click helper, which takes Kotlin
 * Function0 callbacks. All setup happens in onCreate, after super.onCreate(bundle) has provided
 * the window and binding.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogFenceDesciptionBinding;

public final class FenceDescriptionDialog extends BaseDialog<DialogFenceDesciptionBinding> {

  public final Context context;

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Window window = this.window;
    WindowManager.LayoutParams attribute = window.getAttributes();
    attribute.gravity = Gravity.CENTER;
    DialogUtils.applyWindowLayout(window, attribute, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);
    // Tapping outside does nothing, so the two bound views are the ways to close it apart from
    // back.
    this.setCanceledOnTouchOutside(false);
    DialogFenceDesciptionBinding binding = this.binding;
    ImageView ivClose = binding.ivClose;
    // Function0.invoke must return an object, so Unit.INSTANCE stands in for Kotlin's no-result
    // value.
    ViewExtKt.setDebouncedClickListener(ivClose, new Function0() {
      @Override
      public final Object invoke() {
        FenceDescriptionDialog.this.dismiss();
        return Unit.INSTANCE;
      }
    });
    AppCompatTextView tvOk = binding.tvOk;
    // Does the same thing as the close icon: it only dismisses, and no result is reported to the
    // caller.
    ViewExtKt.setDebouncedClickListener(tvOk, new Function0() {
      @Override
      public final Object invoke() {
        FenceDescriptionDialog.this.dismiss();
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * The one BaseActivity argument serves both as the host passed to super and as the stored
   * Context.
   */
  public FenceDescriptionDialog(BaseActivity activity) {
    super(activity);
    this.context = activity;
  }
}
