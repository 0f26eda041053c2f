package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;

/**
 * Records a click on a screen's ad view under its tracking name (see AdHelper.setClickTracking).
 */
public final class ClickTrackingListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final String trackingName;

    public ClickTrackingListener(BaseActivity activity, String trackingName) {
        this.activity = activity;
        this.trackingName = trackingName;
    }

    @Override
    public final void onClick(View view) {
        // A view keeps one OnClickListener, so setting this one replaces any earlier click action
        // on the ad view.
        AnalyticsTracker.logEvent(trackingName);
    }
}
