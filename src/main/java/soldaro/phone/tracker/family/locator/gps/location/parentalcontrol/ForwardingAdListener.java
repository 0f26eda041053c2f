/*
 * Wraps an interstitial callback and passes each event on to the delegate when one is set. Click
 * and show events are first recorded through the startup loader with the holder's key and name.
 * For type 2, a successful finish shows the holder's dialog and schedules a runnable on the
 * holder's handler. That runnable receives the delegate and the result, and the direct delegate
 * call is skipped.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;

public final class ForwardingAdListener implements InterstitialCallback {

    public final StartupInterstitialLoader loader;
    public final int type;
    public final AdDialogHolder holder;
    public final InterstitialCallback delegate;

    public ForwardingAdListener(StartupInterstitialLoader loader, int type, AdDialogHolder holder, InterstitialCallback listener) {
        this.loader = loader;
        this.type = type;
        this.holder = holder;
        this.delegate = listener;

    }

    @Override
    public final void onAdLoaded(@NonNull AdData ad) {
        // The cast throws ClassCastException when the ad is not an AdListener2.
        AdListener2 loadedAd = (AdListener2)ad;
        String tag = loader.tag;
        decode(new byte[]{-31, -33, 7, 101, 87, -71, 11, -74, -120, -45, 22, 102, 74, -72, 47, -127, -64, -34, 4, 73, 67, -122, 37, -77, -52, -44, 23},new byte[]{-88, -79, 115, 0, 37, -54, 74, -46},27);
        if(delegate != null) delegate.onAdLoaded(loadedAd);
    }

    @Override
    public final void onAdFailedToLoad(AdErrorInfo adError) {
        if(delegate != null) delegate.onAdFailedToLoad(adError);
    }

    @Override
    public final void onAdFinished(boolean shownSuccessfully) {
        final boolean displaying = shownSuccessfully;
        // Any other type, a null dialog or an unsuccessful finish falls through to the direct
        // delegate call below.
        if(this.type==2) {
            // Show the holder's dialog first and forward the result through it.
            if(holder.dialog != null && displaying) {
                holder.dialog.show();
                AdsRegistry.getInstance().schedule(holder.handler,new DialogShowRunnable(holder, delegate,displaying));
                return;
            }
        }
        if(delegate != null) delegate.onAdFinished(displaying);
    }

    @Override
    public final void onAdClicked() {
        loader.recordClick(MobileAdsManager.instance.getAppContext(),holder.key,holder.name);
        if(delegate != null) delegate.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        if(delegate != null) delegate.onAdClosed();
    }

    @Override
    public final void onAdImpression() {
        if(delegate != null) delegate.onAdImpression();
    }

    @Override
    public final void onAdShowed() {
        loader.recordShow(MobileAdsManager.instance.getAppContext(),holder.key,holder.name);
        if(delegate != null) delegate.onAdShowed();
    }

    // XOR-decodes the data with a repeating key.
    private static String decode(byte[] data, byte[] key, int length) {
        // The key index wraps to 0 after the key's last byte, so with an 8-byte key, data byte 8
        // is XORed with key[0]. Only the first length bytes are changed, in place.
        int i = 0;
        int k = 0;
        while (i < length) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

}
