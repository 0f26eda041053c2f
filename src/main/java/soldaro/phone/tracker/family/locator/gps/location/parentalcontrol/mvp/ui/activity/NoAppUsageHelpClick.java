/*
 * Click listener for the help view of NoAppUsagePermissionActivity: Butter Knife's debouncing base
 * calls doClick, which passes the view on to the activity's onViewClicked.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoAppUsageHelpClick extends DebouncingOnClickListener {
  public final NoAppUsagePermissionActivity target;

  public NoAppUsageHelpClick(NoAppUsagePermissionActivity activity) {
    this.target = activity;
  }

  @Override
  public final void doClick(View p0) {
    this.target.onViewClicked(p0);
  }
}
