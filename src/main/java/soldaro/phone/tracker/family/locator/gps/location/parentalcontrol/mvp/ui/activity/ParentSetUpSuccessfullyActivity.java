/*
 * Shows the parent set-up success screen, whose one action leads to the invitation-code screen.
 * init attaches a click listener to btnSet. The listener logs the connect-page event and starts
 * InvitationCodeActivity from this.activity. This screen is not finished, so back returns to it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityParentSetUpSuccessfullyBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.ParentSetUpSuccessfullyContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.ParentSetUpSuccessfullyPresenter;

public class ParentSetUpSuccessfullyActivity extends BaseActivity<ParentSetUpSuccessfullyPresenter, ActivityParentSetUpSuccessfullyBinding> implements ParentSetUpSuccessfullyContract.View {
    public static final int defaultCode = 0;


    @Override
    public final void init() {
        binding.btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int i = ParentSetUpSuccessfullyActivity.defaultCode;
                // The event is logged before the next screen starts, once for every tap on btnSet.
                AnalyticsTracker.logEvent("connect_page_click", "1_setup_kid_phone");
                ParentSetUpSuccessfullyActivity context = ParentSetUpSuccessfullyActivity.this;
                // The Intent's context is the BaseActivity field activity, not the anonymous
                // listener.
                startActivity(new Intent(context.activity, InvitationCodeActivity.class));
            }
        });
    }
}
