/*
 * Forwards AdMob interstitial load results for one placement to the loader's per-placement
 * callback, then clears that callback. On failure it also reports the error code back to the
 * loader. On success it wraps the ad in an InterstitialAdAdapter and also notifies and clears the
 * loader's pending callback, if one is set. The placement key is captured from the request at
 * construction.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.nio.charset.StandardCharsets;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdKey placement;

    public final StartupInterstitialLoader adLoader;

    public InterstitialLoadCallback(StartupInterstitialLoader adLoader, AdRequest request) {
        this.adLoader = adLoader;
        this.placement = request.adKey;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        StartupInterstitialLoader adLoader = this.adLoader;
        String tag = adLoader.tag;
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int length2 = key.length;
        int i = 0;
        // XOR-decodes an obfuscated string; the result is not used
        for (int i2 = 0; i2 < length; i2++) {
            if (i >= length2) {
                i = 0;
            }
            data[i2] = (byte) (data[i2] ^ key[i]);
            i++;
        }
        new String(data, StandardCharsets.UTF_8);
        loadAdError.getMessage();
        final AdKey adKey = this.placement;
        // The callback is null-checked before use and cleared afterwards, so it is notified at
        // most once for this load.
        if (adLoader.getCallback(adKey) != null) {
            adLoader.getCallback(adKey).onAdFailedToLoad(loadAdError);
        }
        adLoader.clearCallback(adKey);
        // Failure is reported to the loader after the callback is cleared, using the numeric AdMob
        // error code.
        adLoader.onLoadFailed(loadAdError.getCode());
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // Both listeners receive this same adapter instance.
        InterstitialAdAdapter wrappedAd = new InterstitialAdAdapter(interstitialAd);
        StartupInterstitialLoader adLoader = this.adLoader;
        AdKey adKey = this.placement;
        if (adLoader.getCallback(adKey) != null) {
            adLoader.getCallback(adKey).onAdLoaded(wrappedAd);
        }
        adLoader.clearCallback(adKey);
        AdLoadCallback2 adLoadCallback2 = adLoader.pendingCallback;
        if (adLoadCallback2 != null) {
            adLoadCallback2.onAdLoaded(wrappedAd);
        }
        // Reset whether or not it was set, so a pending callback serves one load only.
        adLoader.pendingCallback = null;
    }
}
