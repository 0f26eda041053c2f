package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DebouncingClickListener;

/**
 * Debounced click listener for ivBack that forwards to onViewClicked.
 */
class NoAppUsagePermissionActivity_ViewBinding$1 extends DebouncingClickListener {
  public final NoAppUsagePermissionActivity target;

  public NoAppUsagePermissionActivity_ViewBinding$1(NoAppUsagePermissionActivity activity) {
    this.target = activity;
  }

  @Override
  public final void doClick(View p0) {
    this.target.onViewClicked(p0);
  }
}
