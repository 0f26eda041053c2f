package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Start-up work of the Google Mobile Ads adapter, queued by MobileAdsManager.attach and run by
 * MyApplication.onCreate after the ad init: starts the SDK (MobileAdsManager.showAd, which
 * initializes it once and only while ads may load), with no screen and no result callback.
 */
public final class InitTask implements Runnable {
    @Override
    public final void run() {
        MobileAdsManager manager = MobileAdsManager.instance;
        // Until attach sets the application there is no context to start with, so the run is
        // skipped.
        if (manager.application != null) {
            manager.showAd(manager.application, null, null);
        }
    }
}
