/*
 * Relays Google Mobile Ads AdListener events for one load request to two receivers: the callback
 * given at construction and whatever listener the owning AdManager3 holds under the request's key.
 * Each event calls the constructor's listener when it is non-null, then asks the manager for its
 * listener by key. The two load outcomes also change manager state: failure sets the key's counter
 * to 2, while success sets it to 1, takes the loaded ad, adjusts the key's limits and expiry and
 * sets adState to 3. Both load outcomes end by removing the manager's listener for the key, so
 * later open, click, impression and close events for that key reach only the constructor's
 * listener.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AdListenerWrapper extends AdListener {
    /**
     * Manager whose tag, per-key counters, ad cache, listener map and adState the callbacks read
     * or change.
     */
    public final AdManager3 owner;
    /**
     * Callback from the constructor, which may be null; every event checks for null before calling
     * it.
     */
    public final AdEventListener2 listener;
    /**
     * Request description whose key selects the manager's counter, cached ad and listener for this
     * load.
     */
    public final AdRequestInfo holder;

    /**
     * The load callback is stored as the event listener; the failure and loaded events later use
     * it as an AdLoadCallback2 so they can pass results to it.
     */
    public AdListenerWrapper(AdManager3 adManager3, BaseAdManager.AdLoadCallback loadCallback, AdRequestInfo requestInfo) {
        super();
        this.owner = adManager3;
        this.listener = loadCallback;
        this.holder = requestInfo;
    }

    /**
     * Closing only forwards to both receivers; unlike the load outcomes, it changes no counter and
     * leaves the manager's listener registered.
     */
    @Override
    public final void onAdClosed() {
        AdManager3 adManager3 = this.owner;
        String tag = adManager3.tag;
        byte[] bArr = {3, -93, 96, 31, 123, 15, -20, -102, 23, -15, 106, 29, 85, 10, -53, -73, 28, -94, 96, 23};
        byte[] key = {115, -47, 5, 115, 20, 110, -120, -37};
        int length = bArr.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            bArr[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset);
        AdEventListener2 adEventListener2 = this.listener;
        if (adEventListener2 != null) {
            adEventListener2.onAdClosed();
        }
        AdRequestInfo adRequestInfo = this.holder;
        // The manager's listener is looked up by key at call time, so a listener registered or
        // replaced after this wrapper was built is the one notified.
        if (adManager3.getAdListener(adRequestInfo.key) != null) {
            adManager3.getAdListener(adRequestInfo.key).onAdClosed();
        }
    }

    /**
     * On failure, the key's counter is set to 2 and the SDK error is passed to the constructor's
     * callback as an AdError3. The manager's listener receives the original LoadAdError, and its
     * entry is then removed.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager3 adManager3 = this.owner;
        String tag = adManager3.tag;
        byte[] bArr = {47, 112, -103, 5, 23, -61, -64, 15, 59, 34, -109, 7, 57, -58, -30, 47, 54, 110, -103, 13, 44, -51,
                -24, 33, 62, 102, -36};
        byte[] key = {95, 2, -4, 105, 120, -94, -92, 78};
        int length = bArr.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            bArr[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset);
        AdRequestInfo adRequestInfo = this.holder;
        // The counter is written before any callback runs, so a listener that queries the manager
        // during the callback already sees the failed value 2.
        adManager3.setCounter(adRequestInfo.key, "", 2);
        AdLoadCallback2 adLoadCallback2 = this.listener;
        if (adLoadCallback2 != null) {
            // A null SDK error is passed on as a null AdError3 rather than causing an exception;
            // only getCode() is carried over into the AdError3.
            adLoadCallback2.onAdFailedToLoad(loadAdError == null ? null : new AdError3(loadAdError.getCode()));
        }
        if (adManager3.getAdListener(adRequestInfo.key) != null) {
            adManager3.getAdListener(adRequestInfo.key).onAdFailedToLoad(loadAdError);
        }
        // Removal comes after both notifications, so the manager's listener still hears the
        // failure; a new load for the same key needs its listener registered again.
        adManager3.removeAdListener(adRequestInfo.key);
    }

    /**
     * An impression is forwarded to both receivers without touching counters, adState or the
     * listener map.
     */
    @Override
    public final void onAdImpression() {
        AdManager3 adManager3 = this.owner;
        String tag = adManager3.tag;
        byte[] bArr = {99, -124, 34, 70, -74, 122, 53, -85, 119, -42, 40, 68, -104, 127, 24, -121, 99, -124, 34, 89, -86,
                114, 62, -124};
        byte[] key = {19, -10, 71, 42, -39, 27, 81, -22};
        int length = bArr.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            bArr[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset);
        AdEventListener2 adEventListener2 = this.listener;
        if (adEventListener2 != null) {
            adEventListener2.onAdImpression();
        }
        AdRequestInfo adRequestInfo = this.holder;
        if (adManager3.getAdListener(adRequestInfo.key) != null) {
            adManager3.getAdListener(adRequestInfo.key).onAdImpression();
        }
    }

    /**
     * On success, the key's counter is set to 1 and the manager's ad for the key is taken. The key
     * gets limits (1, 1) and expiry (1, 3000000), adState becomes 3, both receivers are told and
     * the manager's listener entry is removed.
     */
    @Override
    public final void onAdLoaded() {
        AdManager3 adManager3 = this.owner;
        String tag = adManager3.tag;
        byte[] bArr = {-1, -35, 87, -35, 76, -107, 44, 115, -21, -113, 93, -33, 98, -112, 4, 93, -18, -53, 87, -43};
        byte[] key = {-113, -81, 50, -79, 35, -12, 72, 50};
        int i = 0;
        int j = 0;
        while (i < 20) {
            if (j >= 8) {
                j = 0;
            }
            bArr[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset);
        AdRequestInfo adRequestInfo = this.holder;
        // Counter 1 is recorded before the cached ad is fetched, matching the failure path's value
        // 2 for the same key.
        adManager3.setCounter(adRequestInfo.key, "", 1);
        // The manager's entry for the key is cast to AdResponse; it may be null, and the callback
        // receives it unchanged.
        AdResponse adResponse = (AdResponse) adManager3.getAd(adRequestInfo.key, "");
        AdKey adKey = adRequestInfo.key;
        adKey.setLimits(1, 1);
        adKey.setExpiry(1, 3000000L);
        // adState is set to 3 before either receiver runs, so callbacks that read the manager see
        // the loaded state.
        adManager3.adState = 3;
        AdLoadCallback2 adLoadCallback2 = this.listener;
        if (adLoadCallback2 != null) {
            if (adResponse != null) {
                System.currentTimeMillis();
            }
            // The callback is called even when no AdResponse was cached, so it must handle a null
            // argument.
            adLoadCallback2.onAdLoaded(adResponse);
        }
        if (adManager3.getAdListener(adRequestInfo.key) != null) {
            adManager3.getAdListener(adRequestInfo.key).onAdLoaded();
        }
        adManager3.removeAdListener(adRequestInfo.key);
    }

    /**
     * Opening only forwards to both receivers; manager state is left unchanged.
     */
    @Override
    public final void onAdOpened() {
        AdManager3 adManager3 = this.owner;
        String tag = adManager3.tag;
        byte[] bArr = {-19, 28, 99, -61, 104, 62, 71, -41, -7, 78, 105, -63, 70, 59, 108, -26, -8, 0, 99, -53};
        byte[] key = {-99, 110, 6, -81, 7, 95, 35, -106};
        int length = bArr.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            bArr[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset);
        AdEventListener2 adEventListener2 = this.listener;
        if (adEventListener2 != null) {
            adEventListener2.onAdOpened();
        }
        AdRequestInfo adRequestInfo = this.holder;
        if (adManager3.getAdListener(adRequestInfo.key) != null) {
            adManager3.getAdListener(adRequestInfo.key).onAdOpened();
        }
    }

    /**
     * Clicks only forward; the manager's listener is notified only if it is still registered,
     * which after a completed load it no longer is.
     */
    @Override
    public final void onAdClicked() {
        AdManager3 adManager3 = this.owner;
        String tag = adManager3.tag;
        byte[] bArr = {-103, 47, -111, -79, 108, -90, -64, -92, -115, 125, -101, -77, 66, -93, -25, -119, -128, 62, -97,
                -72, 103};
        byte[] key = {-23, 93, -12, -35, 3, -57, -92, -27};
        int length = bArr.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            bArr[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset);
        AdEventListener2 adEventListener2 = this.listener;
        if (adEventListener2 != null) {
            adEventListener2.onAdClicked();
        }
        AdRequestInfo adRequestInfo = this.holder;
        if (adManager3.getAdListener(adRequestInfo.key) != null) {
            adManager3.getAdListener(adRequestInfo.key).onAdClicked();
        }
    }
}
