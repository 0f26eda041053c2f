package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DebouncingClickListener;

/**
 * Debounced listener for the refresh/report button that forwards the click to onViewClicked.
 */
class AppUsageGenerateReportActivity_ViewBinding$2 extends DebouncingClickListener {
    public final AppUsageGenerateReportActivity target;

    public AppUsageGenerateReportActivity_ViewBinding$2(AppUsageGenerateReportActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
