/*
 * Shows the free-trial page for the sounds-around monitor. Opening the page logs a display event.
 * Tapping continue logs a click, starts MonitorActivity and then finishes this activity.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityFreeMonitorBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MonitorFreeTrialPresenter;

public class MonitorFreeTrailActivity extends BaseActivity<MonitorFreeTrialPresenter, ActivityFreeMonitorBinding> {
    @Override
    public final void init() {
        AnalyticsTracker.logEvent("sounds_around_page_display", "free_5mins");
    }

    @OnClick({R.id.tvContinue})
    public void onViewClicked(View view) {
        // Only tvContinue is bound to this handler, and only that id acts; any other view passed
        // in is ignored.
        if (view.getId() == R.id.tvContinue) {
            AnalyticsTracker.logEvent("sounds_around_page_click", "continue");
            startActivity(new Intent(this, MonitorActivity.class));
            // Finishing right after starting the monitor takes this page off the back stack, so
            // back from the monitor does not return here.
            finish();
        }
    }
}
