package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to pixel and screen size helpers, from the system display metrics.
 */
public final class DimenUtils {

    public static int dpToPx(float dp) {
        // Uses system metrics, not an app resource override. For example, 10dp at density 2.75
        // gives round(27.5) = 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Day text size of the calendar month view: 16dp, the calendar library's default day text
     * size.
     */
    public static float calendarTextSize() {
        // Rounded to whole pixels, then returned as a float: 16dp at density 2.75 gives 44.0.
        return dpToPx(16f);
    }
}
