package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ViewFinder;

/**
 * Binds ivClose and btnAllow. Both listeners end in onViewClicked, which switches on the view id.
 */
public class FloatingWindowPermissionGuideFragmentDialog_ViewBinding implements Unbinder {

  @UiThread
  public FloatingWindowPermissionGuideFragmentDialog_ViewBinding(
      FloatingWindowPermissionGuideFragmentDialog target, View source) {
    ivClose = ViewFinder.findView(source, R.id.ivClose);
    ivClose.setOnClickListener(new FloatingCloseClick(target));
    btnAllow = ViewFinder.findView(source, R.id.btnAllow);
    btnAllow.setOnClickListener(new FloatingAllowClick(target));
  }

  public final View ivClose;

  public final View btnAllow;
}
