package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;

/**
 * The first interstitials an ad SDK adapter loads when it starts (MobileAdsManager.start,
 * AdsSdk.start): one load per placement, with the placement's ad unit id of the chosen SDK. It
 * keeps, per placement, whether its load has ended (loaded or failed) and the ad loaded, so the
 * start gate (AdGate) can tell when the first loads are done.
 */
public final class StartupInterstitialLoader {
    /**
     * Created eagerly, so every caller shares the same maps and lock.
     */
    private static final StartupInterstitialLoader instance = new StartupInterstitialLoader();

    /**
     * Guards both maps, because the ad callbacks and isLoaded may run on other threads than the
     * one that starts the loads.
     */
    public final Object lock = new Object();
    /**
     * Placements whose load was started, mapped to whether that load has ended.
     */
    public final HashMap<AdPlacement, Boolean> loadEnded = new HashMap<>();
    /**
     * The loaded ad per placement (a Google InterstitialAd, or the Unity placement id).
     */
    public final HashMap<AdPlacement, Object> loadedAds = new HashMap<>();

    public static StartupInterstitialLoader getInstance() {
        return instance;
    }

    /**
     * Starts one load of placement for the SDK sdkType (1 Google Mobile Ads, 4 Unity); a placement
     * without an id for that SDK is not loaded.
     */
    public final void attachAd(Context context, AdPlacement placement, int sdkType) {
        String adUnitId = placement != null ? placement.getAdUnitId(sdkType) : null;
        if (adUnitId == null) {
            return;
        }
        // The placement is marked pending before the load starts; marking it afterwards could
        // overwrite a fast callback's true with false and keep isLoaded false for good.
        synchronized (lock) {
            loadEnded.put(placement, false);
        }
        // Any sdkType other than 4 takes the Google Mobile Ads path, as long as the placement has
        // an id for it.
        if (sdkType == 4) {
            UnityAds.load(adUnitId, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    // Unity shows ads by placement id, so that id is kept as the loaded ad.
                    onLoadEnded(placement, placementId);
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    // A failure also ends the load, so one failed placement does not hold back the
                    // gate; nothing is stored for it.
                    onLoadEnded(placement, null);
                }
            });
            return;
        }
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                onLoadEnded(placement, interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                onLoadEnded(placement, null);
            }
        });
    }

    /**
     * A second load of the same placement reuses its entries, and a failed reload keeps the older
     * ad in loadedAds.
     */
    private void onLoadEnded(AdPlacement placement, Object ad) {
        synchronized (lock) {
            loadEnded.put(placement, true);
            if (ad != null) {
                loadedAds.put(placement, ad);
            }
        }
    }

    /**
     * Whether every load started here has ended.
     */
    public final boolean isLoaded() {
        synchronized (lock) {
            // With no load started, the map is empty and this answers true.
            return !loadEnded.containsValue(false);
        }
    }
}
