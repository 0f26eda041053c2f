package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the back button that passes the click to onViewClicked.
 */
class UsageDetailsBackClick extends DebouncingOnClickListener {
    public final AppUsageDetailsActivity target;

    public UsageDetailsBackClick(AppUsageDetailsActivity target) {
        this.target = target;
    }

    /**
     * Debouncing is in the base class. onViewClicked must tell this view apart by its id, because
     * the other buttons share it.
     */
    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
