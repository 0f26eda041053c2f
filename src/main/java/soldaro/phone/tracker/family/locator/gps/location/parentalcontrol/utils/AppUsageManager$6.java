package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumer for the usage page insert. Failures are dropped.
 */
class AppUsageManager$6 implements Consumer<Throwable> {
    public AppUsageManager$6() {
    }

    public void accept(Throwable throwable) throws Throwable {
    }
}
