/*
 * Adapts an InterstitialAd to AdListener2 by reporting the wrapped ad's unit id; the shown and
 * dismissed callbacks store nothing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdAdapter implements AdListener2 {
    public final InterstitialAd ad;

    public InterstitialAdAdapter(InterstitialAd interstitialAd) {
        this.ad = interstitialAd;
    }

    @Override
    public final void onShown() {
        System.currentTimeMillis();
    }

    @Override
    public final void onDismissed() {

    }

    @Override
    public final String getAdUnitId() {
        return this.ad.getAdUnitId();
    }
}
