package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Action;

/**
 * Completion action for the usage end time update. It does nothing.
 */
class AppUsageManager$4 implements Action {
    public AppUsageManager$4() {
    }

    public void run() throws Throwable {
    }
}
