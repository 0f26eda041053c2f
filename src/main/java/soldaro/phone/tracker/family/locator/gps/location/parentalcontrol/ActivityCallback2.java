/*
 * Callback interface that hands a ready Activity to its implementer.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;

public interface ActivityCallback2 {
    void onActivityReady(Activity activity);
}
