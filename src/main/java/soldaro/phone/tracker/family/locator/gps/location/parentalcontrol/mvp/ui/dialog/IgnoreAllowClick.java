/*
 * Debounced listener on the battery-optimization guide's btnAllow view. It passes the clicked view
 * to IgnoreBatteryOptimizationGuideFragmentDialog.onViewClicked.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IgnoreAllowClick extends DebouncingOnClickListener {
  public final IgnoreBatteryOptimizationGuideFragmentDialog dialog;

  public IgnoreAllowClick(IgnoreBatteryOptimizationGuideFragmentDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View p0) {
    // onViewClicked handles the Allow id by setting the request flag and opening the
    // battery-optimization request.
    dialog.onViewClicked(p0);
  }
}
