/*
 * Shows a dialog centred in a window sized MATCH_PARENT both ways. Its only action is the OK text,
 * which closes it. The window and binding fields come from BaseDialog and are read only after
 * super.onCreate(bundle) has run.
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
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogFailConnectChildBinding;

public class FailConnectChildDialog extends BaseDialog<DialogFailConnectChildBinding> {
  public FailConnectChildDialog(@NonNull BaseActivity baseActivity) {
    super(baseActivity);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Window window = this.window;
    WindowManager.LayoutParams attribute = window.getAttributes();
    attribute.gravity = Gravity.CENTER;
    DialogUtils.applyWindowLayout(window, attribute, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);
    // Only touches outside are blocked. Back can still cancel, because setCancelable is left
    // unchanged.
    setCanceledOnTouchOutside(false);
    // A plain listener, not a debounced one, so fast repeated taps each call dismiss.
    binding.tvOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        dismiss();
      }
    });
  }
}
