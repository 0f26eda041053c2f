/*
 * When run, starts loading the held ad with a listener that, once the load succeeds, puts the
 * loader into the owner's loadedAds under the ad key's placement id, so that entry only appears
 * after a finished load.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class AdLoadCallbackRunnable implements Runnable {
    public final LoadableAd adLoader;
    public final AdMetadata adKey;
    public final AdAdapter owner;

    public AdLoadCallbackRunnable(AdAdapter owner, LoadableAd adLoader, AdMetadata adKey) {
        this.owner = owner;
        this.adLoader = adLoader;
        this.adKey = adKey;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdLoadListener adListener = new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                owner.loadedAds.put(adKey.placementId, adLoader);
            }
        };
        adLoader.load(adListener);
    }
}
