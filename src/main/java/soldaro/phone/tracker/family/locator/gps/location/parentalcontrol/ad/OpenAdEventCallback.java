/*
 * Open-app event listener that AdInitConfigManager sets as the open-app config's eventListener.
 * Each overridden AdCallback method has an empty body, so load, show, click, impression, close,
 * failure and show-result events for that ad are received here and cause nothing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdData;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdErrorInfo;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdCallback;

class OpenAdEventCallback implements AdCallback {
    public OpenAdEventCallback() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowed() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(AdErrorInfo adError) {

    }

    @Override
    public final void onAdShowResult(boolean shown) {

    }

    @Override
    public final void onAdLoaded(@NonNull AdData adData) {
    }

}
