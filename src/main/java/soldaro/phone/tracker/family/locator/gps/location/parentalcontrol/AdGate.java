package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Combines the ad session with the strategy that waits for its start: isReady() reports whether
 * the session's first loads have ended, and onComplete() hands on to the waiting strategy.
 */
public final class AdGate extends AdStrategy {
    public final AdSdkInstance session;
    public final AdStrategy strategy;

    public AdGate(AdSdkInstance k, AdStrategy s1) {
        this.session = k;
        this.strategy = s1;
    }

    public final boolean isReady() {
        // The loader holds the first interstitial loads the session started; they count as ready
        // once each has loaded or failed.
        return StartupInterstitialLoader.getInstance().isLoaded();
    }

    @Override
    public final void onComplete() {
        // A null strategy is skipped.
        AdStrategy s = this.strategy;
        if (s != null) s.onComplete();
    }
}
