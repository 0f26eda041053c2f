package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks on the continue view to MonitorFreeTrailActivity.onViewClicked.
 */
class FreeTrailContinueClick extends DebouncingOnClickListener {
  public final MonitorFreeTrailActivity target;

  public FreeTrailContinueClick(MonitorFreeTrailActivity activity) {
    this.target = activity;
  }

  @Override
  public final void doClick(View p0) {
    // Reached only for clicks the debouncing base lets through. Rapid repeat taps are dropped
    // before this point.
    this.target.onViewClicked(p0);
  }
}
