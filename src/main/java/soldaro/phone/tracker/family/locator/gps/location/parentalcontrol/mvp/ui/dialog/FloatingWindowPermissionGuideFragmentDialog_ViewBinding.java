/*
 * Attaches debounced click forwarders to the guide dialog's ivClose and btnAllow views, both
 * routing to onViewClicked. unbind() removes them again.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import butterknife.internal.Utils;

public class FloatingWindowPermissionGuideFragmentDialog_ViewBinding implements Unbinder {

  @UiThread
  public FloatingWindowPermissionGuideFragmentDialog_ViewBinding(
      FloatingWindowPermissionGuideFragmentDialog target, View source) {
    // Throws if the layout has no view with this id. The text names the bound method in that
    // error.
    ivClose = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivClose.setOnClickListener(new FloatingCloseClick(target));
    btnAllow = Utils.findRequiredView(source, R.id.btnAllow, "method 'onViewClicked'");
    btnAllow.setOnClickListener(new FloatingAllowClick(target));
  }

  public final View ivClose;

  public final View btnAllow;

  @Override
  public void unbind() {
    // Only the listeners are cleared. The view fields still hold the same views afterwards.
    ivClose.setOnClickListener(null);
    btnAllow.setOnClickListener(null);
  }
}
