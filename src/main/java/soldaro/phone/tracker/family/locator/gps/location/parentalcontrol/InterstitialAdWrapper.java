/*
 * Adapts Google Mobile Ads interstitial callbacks to a ScarInterstitialAdHandler. The load
 * callback reports success or failure to the handler. On success it also attaches the full-screen
 * callback to the ad and stores the ad in the holder. It then tells any AdLoadListener kept in the
 * inherited requestPayload. Every full-screen event is passed through to the matching handler
 * method.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class InterstitialAdWrapper extends RecaptchaTokenContinuation {
    public final ScarInterstitialAdHandler adHandler;
    public final ScarInterstitialAdapter adHolder;

    public InterstitialAdWrapper(ScarInterstitialAdHandler scarInterstitialAdHandler,
                                 ScarInterstitialAdapter interstitialHolder) {
        this.adHandler = scarInterstitialAdHandler;
        this.adHolder = interstitialHolder;
    }

    /**
     * Each override calls super first, then forwards exactly one matching event to the handler.
     */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            adHandler.onAdClicked();
        }
        @Override
        public final void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            adHandler.onAdClosed();
        }
        @Override
        public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // The handler gets the numeric code plus the error's full toString text, not just its
            // message.
            adHandler.onAdFailedToShow(
                    adError.getCode(),
                    adError.toString());
        }
        @Override
        public final void onAdImpression() {
            super.onAdImpression();
            adHandler.onAdImpression();
        }
        @Override
        public final void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            adHandler.onAdOpened();
        }
    };

    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Load failures reach only the handler; the AdLoadListener in requestPayload is told
            // only about success.
            adHandler.onAdFailedToLoad(
                    loadAdError.getCode(),
                    loadAdError.toString());
        }
        @Override
        public final void onAdLoaded(@NonNull InterstitialAd ad) {
            super.onAdLoaded(ad);
            adHandler.onAdLoaded();
            // Attached at load time so that show, impression, click and dismiss events of this ad
            // reach the handler.
            ad.setFullScreenContentCallback(fullScreenCallback);
            // Keeps the loaded ad in the holder's ad field, replacing any earlier ad.
            adHolder.ad = ad;
            // The listener is read from requestPayload when the load finishes, not captured at
            // construction; a null payload skips the notification.
            AdLoadListener listener = (AdLoadListener) requestPayload;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }
    };
}
