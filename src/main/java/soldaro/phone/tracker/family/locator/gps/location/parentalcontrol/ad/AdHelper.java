/*
 * Static entry points that screens call to load an adaptive banner, tag a layout for click
 * tracking, and show interstitial or app-open ads. The banner path registers a lifecycle observer
 * for the same layout it loads into, so later pause, resume and destroy calls reach
 * AdBannerManager with that layout. Both show paths answer false through the callback at once when
 * the activity is finishing or destroyed. Otherwise they create a shared manager on first use with
 * double-checked locking and then delegate to it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad;

import androidx.constraintlayout.widget.ConstraintLayout;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdBannerManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdEventListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ChosenSdkAppOpenAd;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ClickTrackingListener;
import kotlin.jvm.internal.Intrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.InterstitialAdManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;

public final class AdHelper {
    public static final AdHelper instance = new AdHelper();

    public static final void initAdaptiveBannerAd(BaseActivity componentActivity, ConstraintLayout viewGroup, String actionName, AdEventListener adEventListener) {
        Intrinsics.checkNotNullParameter(componentActivity, "componentActivity");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The observer is registered before the load call, so the layout is tied to the activity's
        // lifecycle from the moment the banner is requested.
        componentActivity.getLifecycle().addObserver(new BannerLifecycleObserver(viewGroup));
        AdBannerManager.getInstance().loadBanner(componentActivity, viewGroup, AdConfig.adaptiveBannerPlacement, actionName, adEventListener);
    }

    public static void setClickTracking(BaseActivity activity, ConstraintLayout root, String name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(root, "root");
        // Example: name "home" gives the tracking name "100kidsafe24_home".
        String trackingName = "100kidsafe24_".concat(name);
        root.setOnClickListener(new ClickTrackingListener(activity, trackingName));
    }

    public static void showInterstitialAd(BaseActivity activity, AdCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        boolean isDestroyedOrFinishing = activity.isDestroyed() || activity.isFinishing();
        // The caller still gets a result, false, and the interstitial manager is never created or
        // reached in this case.
        if (isDestroyedOrFinishing) {
            callback.onAdShowResult(false);
            return;
        }
        // The outer test skips the lock once the manager exists. The inner test stops two threads
        // that both saw null from each creating a manager.
        if (InterstitialAdManager.instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
            }
        }
        // The scene is chosen from SplashPresenter.fromNotification as read at call time: true
        // gives "Inter_Notification" and false gives "Inter_Enter".
        InterstitialAdManager.instance.showInterstitial(activity, SplashPresenter.fromNotification ? "Inter_Notification" : "Inter_Enter", callback);
    }

    public static void showAppOpenAd(BaseActivity activity, String scene, AdCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        boolean isDestroyedOrFinishing = activity.isDestroyed() || activity.isFinishing();
        if (isDestroyedOrFinishing) {
            callback.onAdShowResult(false);
            return;
        }
        // This uses the same double-checked creation as the interstitial path, but the scene
        // string comes unchanged from the caller.
        if (ChosenSdkAppOpenAd.instance == null) {
            synchronized (ChosenSdkAppOpenAd.class) {
                if (ChosenSdkAppOpenAd.instance == null) {
                    ChosenSdkAppOpenAd.instance = new ChosenSdkAppOpenAd();
                }
            }
        }
        ChosenSdkAppOpenAd.instance.show(activity, scene, callback);
    }
}
