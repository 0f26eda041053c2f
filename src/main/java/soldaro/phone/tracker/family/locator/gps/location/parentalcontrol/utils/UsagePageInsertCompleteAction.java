/*
 * Completion action for a page insert in UsagePageCallback; it does nothing, and the next page is
 * requested regardless.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import io.reactivex.rxjava3.functions.Action;

class UsagePageInsertCompleteAction implements Action {
    public UsagePageInsertCompleteAction() {
    }

    public void run() throws Throwable {
    }
}
