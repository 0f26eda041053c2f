/*
 * A ShapeContent that can also supply an android.graphics.Path.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.graphics.Path;

public interface PathProvider extends ShapeContent {
    Path getPath();
}
