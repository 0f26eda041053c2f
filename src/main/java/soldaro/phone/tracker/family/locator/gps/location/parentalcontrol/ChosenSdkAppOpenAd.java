package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad.AdConfig;

/**
 * Shows an app-open ad of the open-app placement (AdConfig.openAppPlacement) from the chosen ad
 * SDK. Nothing is requested while ads may not load (VIP), no SDK is chosen or the SDK has no id for
 * the placement (only Google Mobile Ads has one). Every path ends in callback.onAdShowResult: true
 * after a shown ad is closed, false when none was loaded or shown.
 */
public final class ChosenSdkAppOpenAd {
    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built object.
     */
    public static volatile ChosenSdkAppOpenAd instance = null;

    /**
     * The app-open placement settings set by init (null until the ad SDK has started).
     */
    public AdConfigBuilder config = null;

    public static ChosenSdkAppOpenAd getInstance() {
        if (instance == null) {
            synchronized (ChosenSdkAppOpenAd.class) {
                if (instance == null) {
                    instance = new ChosenSdkAppOpenAd();
                }
            }
        }
        return instance;
    }

    /**
     * Shows app-open ads when the app returns to the foreground: once the first activity is
     * started again, after config.delayMs, over the activity then on top, unless it is one of
     * config.excludedActivities or config.showCondition refuses. Results go to
     * config.eventListener. Only the first init registers the listener.
     */
    public final void init(AppLifecycle application, AdConfigBuilder config) {
        // A null config is ignored. Later calls never replace the first config or add a second
        // listener.
        if (config == null || this.config != null) {
            return;
        }
        this.config = config;
        application.callbacks.add(new AppStateListener() {
            @Override
            public void onAppStarted() {
                // The checks run after the delay, so they see the activity current at that time,
                // not the one that was starting.
                application.handler.postDelayed(() -> {
                    Activity activity = ActivityTracker.currentActivity();
                    // With no activity, a finishing one or an excluded screen, nothing is
                    // requested and no result reaches the event listener.
                    if (activity == null || activity.isFinishing() || config.excludedActivities.contains(activity.getClass())) {
                        return;
                    }
                    if (config.showCondition != null && !config.showCondition.canShow()) {
                        return;
                    }
                    show(activity, config.switchKey, config.eventListener);
                }, config.delayMs);
            }
        });
    }

    public final void show(Activity activity, String scene, AdCallback callback) {
        AdSdkInstance sdk = ChosenAdSdk.instance.sdkInstance;
        // Null when the placement has no id for the chosen SDK's type.
        String adUnitId = sdk != null ? AdConfig.openAppPlacement.getAdUnitId(sdk.getSdkType()) : null;
        if (!ChosenAdSdk.instance.canLoad() || adUnitId == null) {
            callback.onAdShowResult(false);
            return;
        }
        // Loads and shows in one go; the ad is not kept for a later start.
        AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                // onAdLoaded is reported before the show callback is set and show is called.
                callback.onAdLoaded(new AdData(adUnitId, appOpenAd));
                appOpenAd.setFullScreenContentCallback(InterstitialAdManager.showEvents(callback));
                appOpenAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                callback.onAdFailedToLoad(new AdErrorInfo(loadAdError.getCode(), loadAdError.getMessage()));
                // A load failure reports the error first, then a false result.
                callback.onAdShowResult(false);
            }
        });
    }
}
