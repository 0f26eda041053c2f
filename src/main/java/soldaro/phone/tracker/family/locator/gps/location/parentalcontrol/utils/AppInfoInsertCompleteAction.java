/*
 * Completion action for the app-info insert in AppUsageManager.fetchAppList; it does nothing once
 * the insert finishes.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import io.reactivex.rxjava3.functions.Action;

class AppInfoInsertCompleteAction implements Action {
    public AppInfoInsertCompleteAction() {
    }

    public void run() throws Throwable {
    }
}
