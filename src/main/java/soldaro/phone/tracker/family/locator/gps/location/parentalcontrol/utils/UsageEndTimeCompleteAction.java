/*
 * Completion action for the child end-time update in UsagePageCallback; it does nothing once the
 * update finishes.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import io.reactivex.rxjava3.functions.Action;

class UsageEndTimeCompleteAction implements Action {
    public UsageEndTimeCompleteAction() {
    }

    public void run() throws Throwable {
    }
}
