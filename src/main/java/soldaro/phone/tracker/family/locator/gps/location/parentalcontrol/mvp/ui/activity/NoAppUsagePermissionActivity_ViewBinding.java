/*
 * Looks up the back and help views in NoAppUsagePermissionActivity's layout and gives each its own
 * debouncing listener. Both listeners call the same onViewClicked, which tells the views apart by
 * id.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import butterknife.internal.Utils;

public class NoAppUsagePermissionActivity_ViewBinding implements Unbinder {
  public final View viewIvBack;

  public final View viewBtnHelp;

  @UiThread
  public NoAppUsagePermissionActivity_ViewBinding(final NoAppUsagePermissionActivity target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new NoAppUsageBackClick(target));
    // The local view variable is reused for the second lookup, so each view is saved to its own
    // field before the next lookup overwrites the local.
    view = Utils.findRequiredView(source, R.id.btnHelp, "method 'onViewClicked'");
    viewBtnHelp = view;
    view.setOnClickListener(new NoAppUsageHelpClick(target));
  }

  @Override
  public void unbind() {
  }
}
