package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.WindowManager;

/**
 * Display cutout calls of API 28. Callers check the device level first.
 */
public final class DisplayCutoutHelper {

    /**
     * Lets the window lay out into the cutout area on the short edges.
     */
    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        // This field exists from API 28 only, so older devices fail with NoSuchFieldError.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
