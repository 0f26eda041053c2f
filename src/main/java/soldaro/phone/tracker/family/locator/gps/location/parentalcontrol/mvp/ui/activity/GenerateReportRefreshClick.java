/*
 * Forwards a debounced click on the report screen's refresh button to the activity's
 * onViewClicked.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GenerateReportRefreshClick extends DebouncingOnClickListener {
    public final AppUsageGenerateReportActivity target;

    public GenerateReportRefreshClick(AppUsageGenerateReportActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Because rapid repeat taps are dropped, a double tap sends only one report request.
        target.onViewClicked(view);
    }
}
