package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumer for the app info insert. Errors are dropped silently.
 */
class AppUsageManager$17 implements Consumer<Throwable> {
    public AppUsageManager$17() {
    }

    public void accept(Throwable throwable) throws Throwable {
    }
}
