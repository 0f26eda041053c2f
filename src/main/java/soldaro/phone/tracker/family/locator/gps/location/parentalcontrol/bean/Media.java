/*
 * Base for media entries, with a public uri that stays null until set.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean;

import android.net.Uri;

public class Media {
    public Uri uri = null;
}
