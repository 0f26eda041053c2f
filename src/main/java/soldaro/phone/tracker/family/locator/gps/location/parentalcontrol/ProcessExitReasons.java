/*
 * Fetches at most ten recent exit records for the given package; pid 0 asks for any process of it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.ActivityManager;

import java.util.List;

public final class ProcessExitReasons {
    public static List getProcessExitReasons(ActivityManager activityManager, String str) {
        return activityManager.getHistoricalProcessExitReasons(str, 0, 10);
    }
}
