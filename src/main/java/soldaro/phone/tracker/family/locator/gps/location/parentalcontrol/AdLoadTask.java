/*
 * Runs one ad load when executed: it starts the loader with a callback that, only on a successful
 * load, puts the loader into the owner's ad cache under the info's key.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class AdLoadTask implements Runnable {

    public final AdOwner owner;
    public final AdLoaderBase loader;
    public final AdInfo info;

    public AdLoadTask(AdOwner owner, AdLoaderBase loader, AdInfo info) {
        this.owner = owner;
        this.loader = loader;
        this.info = info;
    }

    @Override
    public final void run() {

        AdLoadCallback listener = new AdLoadCallback() {
            @Override
            public final void onAdLoaded() {
                owner.adCache.put(info.key, loader);
            }
        };

        loader.load(listener);
    }
}
