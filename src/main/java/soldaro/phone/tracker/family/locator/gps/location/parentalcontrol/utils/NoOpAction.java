/*
 * Action whose run does nothing, for completions that need no handling.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import io.reactivex.rxjava3.functions.Action;

class NoOpAction implements Action {
    public void run() throws Throwable {
    }
}
