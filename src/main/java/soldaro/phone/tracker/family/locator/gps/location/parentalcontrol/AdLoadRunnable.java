/*
 * When run, starts a load on the loader and, once the ad has loaded, records that loader in the
 * cache's loaders map under the slot's id; nothing is recorded otherwise.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class AdLoadRunnable implements Runnable {
    public final AdLoaderCache cache;

    public final RewardedAdLoader loader;

    public final AdSlot r;

    public AdLoadRunnable(AdLoaderCache cache, RewardedAdLoader loader, AdSlot r) {
        this.cache = cache;
        this.loader = loader;
        this.r = r;
    }

    @Override
    public final void run() {
        this.loader.load(new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                AdLoadRunnable.this.cache.loaders.put(AdLoadRunnable.this.r.id, loader);
            }
        });
    }
}
