/*
 * Runs the usage screen for one app. init registers the activity on the event bus, logs the page
 * display, styles the title bar and sets up ads; onDestroy unregisters it. Taps go through
 * onViewClicked: back closes the screen, refresh goes to the presenter, and the download button
 * opens the store page for the package in the presenter's appInfo. A type 65539 event cancels the
 * presenter's pending subscription, stops the refresh icon's spin and calls initFenceState.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppInstallHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad.AdHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdData;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdErrorInfo;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdEventListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityAppUsageDetailsBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.IncludeInAppShortAdBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppInfoEntity;
import org.greenrobot.eventbus.Subscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.StatusBarUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.AppUsageDetailsContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.AppUsageDetailsPresenter;
import io.reactivex.rxjava3.disposables.Disposable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;

import org.greenrobot.eventbus.ThreadMode;

public class AppUsageDetailsActivity extends BaseActivity<AppUsageDetailsPresenter, ActivityAppUsageDetailsBinding> implements AppUsageDetailsContract.View {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        // Only type 65539 is handled and any other event is ignored. The pending subscription is
        // disposed first so that it cannot deliver into the state that initFenceState is about to
        // rebuild.
        if (event.type == 65539) {
            Disposable disposable = this.presenter.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
            // The refresh icon is reached through presenter.view, and its spin stops here in the
            // same way as when a refresh finishes on its own.
            this.presenter.view.binding.ivRefresh.clearAnimation();
            this.presenter.initFenceState();
        }
    }

    @Override
    public final void init() {
        // This is paired with the unregister in onDestroy; without that call the event bus would
        // keep holding and notifying the destroyed activity.
        EventBusManager.getInstance().register(this);
        AnalyticsTracker.logEvent("app_usage_single_app_page_display");
        StatusBarUtils.setupTitleBar(binding.clTitle, this);
        initAds(this.activity, binding.clAd, binding.nativeAdView, binding.clBanner);
    }

    /**
     * The ads of the app usage screens; AppUsageActivity shows the same ones.
     */
    public static void initAds(BaseActivity activity, ConstraintLayout clAd, IncludeInAppShortAdBinding nativeAdView, ConstraintLayout clBanner) {
        // For VIP users the whole ad container is hidden and no ad is requested or tracked.
        if (CommonUtils.isVip()) {
            clAd.setVisibility(View.GONE);
        } else {
            // The same placement name is used for click tracking and for the banner request, so
            // both are recorded under one placement.
            AdHelper.setClickTracking(activity, nativeAdView.getRoot(), "Adaptive_AppUsagePage");

            AdHelper.initAdaptiveBannerAd(activity, clBanner, "Adaptive_AppUsagePage", new AdEventListener() {
                @Override
                public void onAdLoaded(AdData ad) {
                    // Once the banner loads, the native ad view is hidden. On failure the callback
                    // is empty, so the native view stays as it was.
                    nativeAdView.getRoot().setVisibility(View.GONE);
                }

                @Override
                public void onAdFailed(AdErrorInfo error) {

                }

                @Override
                public void onAdImpression() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClosed() {

                }

                public void onAdDismissed() {

                }
            });
        }
    }




    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @OnClick({R.id.ivBack, R.id.ivRefresh, R.id.btnDownload})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivRefresh) {
            AnalyticsTracker.logEvent("app_usage_page_click", "refresh");
            // The presenter runs the refresh; the refresh icon's animation is cleared in getEvent.
            this.presenter.refresh();
        } else if (id == R.id.btnDownload) {
            // If appInfo is null, the tap does nothing: no event is logged and no page opens.
            AppInfoEntity appInfo = this.presenter.appInfo;
            if (appInfo != null) {
                String packageName = appInfo.getPackageName();
                // The install check only picks the analytics label ("details" when installed,
                // "download_app" when not); both cases then open the same store page.
                if (CommonUtils.isAppInstalled(this.presenter.view, packageName)) {
                    AnalyticsTracker.logEvent("app_usage_single_app_page_click", "details");
                } else {
                    AnalyticsTracker.logEvent("app_usage_single_app_page_click", "download_app");
                }
                // A null or empty package name is still logged above but skips the store page.
                if (!TextUtils.isEmpty(packageName)) {
                    AppInstallHelper.openStorePage(this.presenter.view, packageName);
                }
            }
        }
    }
}
