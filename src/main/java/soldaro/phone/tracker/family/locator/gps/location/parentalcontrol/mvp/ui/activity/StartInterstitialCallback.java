/*
 * Ends the Start-button path: when the interstitial reports its show result, it records the result
 * in SplashActivity.adClosed, opens GuidanceActivity and finishes the splash.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.content.Intent;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdData;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdErrorInfo;

/**
 * Interstitial callback for the Start button; only onAdShowResult acts.
 */
class StartInterstitialCallback implements AdCallback {
    public final SplashActivity activity;

    public StartInterstitialCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowResult(boolean isClosed) {
        // True and false lead to the same navigation, so the guide opens however the ad ended; the
        // flag only keeps the result for other screens to read.
        SplashActivity.adClosed = isClosed;
        this.activity.startActivity(new Intent(this.activity.activity, GuidanceActivity.class));
        this.activity.finish();
    }

    @Override
    public void onAdFailedToLoad(AdErrorInfo error) {

    }

    @Override
    public void onAdShowed() {

    }

    @Override
    public void onAdLoaded(AdData adData) {

    }
}
