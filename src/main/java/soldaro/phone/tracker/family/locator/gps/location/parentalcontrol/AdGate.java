package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Combines the ad session with an optional follow-on strategy: start() kicks off the loader, and
 * isReady() reports whether an ad can be presented.
 */
public final class AdGate extends AdStrategy {
    public final MobileAdsManager session;
    public final AdStrategy strategy;

    public AdGate(MobileAdsManager k, AdStrategy s1) {
        this.session = k;
        this.strategy = s1;
    }

    @Override
    public final boolean isReady() {
        // When configured, adType 1 asks the loader about the placement and adType 2 asks the
        // app-open manager. Any other type, or a null placement, falls back to whether the loader
        // holds an ad.
        boolean configured = AdManager.getInstance().isConfigured();
        MobileAdsManager k = this.session;
        if (configured) {
            AdManager h = AdManager.getInstance();
            AdKey key = h.getAdState().placement;
            boolean customAd;
            if (h.getAdState().adType == 1 && key != null) {
                customAd = AdLoader2.getInstance().isPlacementValid(key);
            } else if (h.getAdState().adType == 2 && key != null) {
                customAd = AppOpenAdManager.INSTANCE.isAdAvailable(key);
            } else {
                customAd = AdLoader2.getInstance().isLoaded();
            }
            // A placement on the session also requires the loader to have an ad ready
            return customAd && (k.getPlacement().key == null || AdLoader2.getInstance().isLoaded());
        } else {
            // When not configured, a missing placement counts as ready; otherwise the loader must
            // accept it.
            AdLoader2 m = AdLoader2.getInstance();
            return m.getAdState().placement == null || m.isPlacementValid(m.getAdState().placement);
        }
    }

    @Override
    public final void start() {
        MobileAdsManager k = this.session;
        AdLoader2 loader = AdLoader2.getInstance();
        loader.load(k.application, new DefaultLoadListener());
        k.getAdConfig().loader.getClass();
        k.getAdConfig().config.getClass();
        // The wrapped strategy starts only after the load has been issued, and a null strategy is
        // skipped.
        AdStrategy s = this.strategy;
        if (s != null) s.start();
    }

    @Override
    public final void onBegin() {
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onReset() {
    }
}
