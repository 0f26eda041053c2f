package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion action for the usage end time update. It does nothing.
 */
class AppUsageManager$4 implements Action {
    public AppUsageManager$4() {
    }

    public void run() throws Throwable {
    }
}
