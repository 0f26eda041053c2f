package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Application;

/**
 * Start-up step for the app's non-main processes (AppLifecycle.onCreate calls it only there). The
 * tree holds no per-process work besides the WebView data directory, which onCreate sets itself.
 */
public final class ProcessInitializer {
    /**
     * Empty: calling it has no effect.
     */
    public static void initSecondaryProcess(Application application) {
    }
}
