package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import java.time.format.DateTimeFormatter;

/**
 * Small static helpers for bitmaps, colors, dates and views.
 */
public final class MiscUtils {

    /**
     * Clears the output config of the given decode options.
     *
     * @param options the BitmapFactory options to reset
     */
    public static void resetBitmapConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    /**
     * Color.getComponent and the other platform calls here need API level 26 or later. Component 0
     * is red only in RGB color spaces.
     */
    public static float getRedComponent(Color color) {
        return color.getComponent(0);
    }

    public static DateTimeFormatter getDateFormatter() {
        // Eight digits with no separators; a new formatter is built on each call.
        return DateTimeFormatter.ofPattern("yyyyMMdd");
    }

    public static void setNextClusterId(int nextClusterId, View child) {
        child.setNextClusterForwardId(nextClusterId);
    }
}
