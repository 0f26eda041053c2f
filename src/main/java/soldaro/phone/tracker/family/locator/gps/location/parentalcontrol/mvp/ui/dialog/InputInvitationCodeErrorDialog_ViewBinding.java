/*
 * Wires btnClose inside the given root view to the dialog's onViewClicked through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat taps. Utils.findRequiredView throws if the
 * id is absent, and its error message quotes the method name.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import butterknife.internal.Utils;

public class InputInvitationCodeErrorDialog_ViewBinding implements Unbinder {
  public final View btnCloseView;

  @UiThread
  public InputInvitationCodeErrorDialog_ViewBinding(final InputInvitationCodeErrorDialog target,
      View source) {
    btnCloseView = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Does nothing, so btnCloseView keeps its listener after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
