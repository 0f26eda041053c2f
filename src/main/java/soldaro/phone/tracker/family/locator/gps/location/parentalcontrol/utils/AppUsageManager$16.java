package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion action for the app info insert. Completing has no effect.
 */
class AppUsageManager$16 implements Action {
    public AppUsageManager$16() {
    }

    public void run() throws Throwable {
    }
}
