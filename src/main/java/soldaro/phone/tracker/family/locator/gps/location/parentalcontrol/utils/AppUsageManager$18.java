package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import io.reactivex.rxjava3.functions.Action;

/**
 * Action with an empty body. Running it has no effect.
 */
class AppUsageManager$18 implements Action {
    public void run() throws Throwable {
    }
}
