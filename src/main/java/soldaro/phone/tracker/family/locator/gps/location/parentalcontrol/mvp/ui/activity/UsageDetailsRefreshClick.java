/*
 * Forwards a debounced click on the detail screen's refresh icon to the activity's onViewClicked.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UsageDetailsRefreshClick extends DebouncingOnClickListener {
    public final AppUsageDetailsActivity target;

    public UsageDetailsRefreshClick(AppUsageDetailsActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped, so only one refresh reaches the presenter.
        target.onViewClicked(view);
    }
}
