package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad.AdConfig;

/**
 * Shows an interstitial of the entry placement (AdConfig.interEnterPlacement) from the chosen ad
 * SDK. Nothing is requested while ads may not load (VIP) or no SDK is chosen. Every path ends in
 * callback.onAdShowResult: true after a shown ad is closed, false when none was loaded or shown.
 */
public final class InterstitialAdManager {
    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built object.
     */
    public static volatile InterstitialAdManager instance = null;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }

    public final void showInterstitial(Activity activity, String scene, AdCallback callback) {
        AdSdkInstance sdk = ChosenAdSdk.instance.sdkInstance;
        String adUnitId = sdk != null ? AdConfig.interEnterPlacement.getAdUnitId(sdk.getSdkType()) : null;
        // canLoad is false whenever sdk is null, so sdk is non-null past this check. A placement
        // with no id for the SDK type ends with a false result at once.
        if (!ChosenAdSdk.instance.canLoad() || adUnitId == null) {
            callback.onAdShowResult(false);
            return;
        }
        // Type 4 is loaded through UnityAds, with the ad unit id used as the placement id. Every
        // other type goes to Google Mobile Ads.
        if (sdk.getSdkType() == 4) {
            UnityAds.load(adUnitId, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    // Unity gives no ad object, so AdData carries only the placement id.
                    callback.onAdLoaded(new AdData(placementId, null));
                    UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
                            // A failed show reports only the false result, with no error callback.
                            callback.onAdShowResult(false);
                        }

                        @Override
                        public void onUnityAdsShowStart(String id) {
                            // Unity gives no separate impression event here, so both events are
                            // reported when the show starts.
                            callback.onAdShowed();
                            callback.onAdImpression();
                        }

                        @Override
                        public void onUnityAdsShowClick(String id) {
                            callback.onAdClicked();
                        }

                        @Override
                        public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                            // Completion counts as shown whatever the completion state, whether
                            // skipped or finished.
                            callback.onAdClosed();
                            callback.onAdShowResult(true);
                        }
                    });
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    // The error enum's ordinal serves as the numeric code, so the code shifts if
                    // the enum's order changes.
                    callback.onAdFailedToLoad(new AdErrorInfo(error.ordinal(), message));
                    callback.onAdShowResult(false);
                }
            });
            // Returns so a Unity request never falls through to the Google Mobile Ads load.
            return;
        }
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                callback.onAdLoaded(new AdData(adUnitId, interstitialAd));
                interstitialAd.setFullScreenContentCallback(showEvents(callback));
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                callback.onAdFailedToLoad(new AdErrorInfo(loadAdError.getCode(), loadAdError.getMessage()));
                callback.onAdShowResult(false);
            }
        });
    }

    /**
     * Hands a full-screen ad's show events on to the app's callback; closing counts as shown.
     */
    static FullScreenContentCallback showEvents(final AdCallback callback) {
        // Shared with ChosenSdkAppOpenAd. Each shown ad gets exactly one result: true on dismiss,
        // false if showing fails.
        return new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callback.onAdShowed();
            }

            @Override
            public void onAdImpression() {
                callback.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onAdClosed();
                callback.onAdShowResult(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                callback.onAdShowResult(false);
            }
        };
    }
}
