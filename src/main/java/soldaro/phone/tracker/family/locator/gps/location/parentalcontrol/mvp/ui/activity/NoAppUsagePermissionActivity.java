/*
 * Shows the screen for a child without the app-usage permission. init styles the title bar.
 * NoAppUsagePermissionActivity_ViewBinding routes clicks on back and help through two listener
 * classes to onViewClicked. Help logs an analytics event and opens the usage-permission guide
 * dialog; back finishes the activity.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import butterknife.OnClick;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.StatusBarUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityNoAppUsagePermissionBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.NoAppUsagePermissionContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.NoAppUsagePermissionPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.AppUsagePermissionGuideDialog;

public class NoAppUsagePermissionActivity extends BaseActivity<NoAppUsagePermissionPresenter, ActivityNoAppUsagePermissionBinding> implements NoAppUsagePermissionContract.View {
    @OnClick({R.id.ivBack, R.id.btnHelp})
    public void onViewClicked(View view) {
        // Dispatch is by view id, so both listeners can share this one method; any other id
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.btnHelp:
                AnalyticsTracker.logEvent("app_usage_page_click", "child_without_permission_help");
                // A new guide dialog is built on every help tap, with this activity as its owner.
                new AppUsagePermissionGuideDialog(this).show();
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public final void init() {
        // The layout must provide clTitle, the title container handed to StatusBarUtils together
        // with this activity.
        StatusBarUtils.setupTitleBar(binding.clTitle, this);
    }
}
