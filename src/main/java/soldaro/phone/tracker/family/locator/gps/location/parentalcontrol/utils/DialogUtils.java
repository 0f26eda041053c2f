/*
 * Configures dialog windows: it applies attributes and size, then a colored background and
 * status-bar treatment that depends on the Android version.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DisplayCutoutHelper;

public class DialogUtils {
    /**
     * Sets a dialog window's attributes, then its size (setLayout writes width and height into
     * them, so the order matters), then the transparent background of the given window.
     */
    public static void applyWindowLayout(Window window, WindowManager.LayoutParams params, int width, int height, Window transparentWindow) {
        window.setAttributes(params);
        window.setLayout(width, height);
        applyTransparentWindow(transparentWindow);
    }

    /**
     * A null window is ignored. Below API 23 only the background colour is set.
     */
    public static void applyTransparentWindow(Window window) {
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#B2768BC1")));
        int version = android.os.Build.VERSION.SDK_INT;
        if (version < Build.VERSION_CODES.M) {
            return;
        } else {
            // Light status bar icons, and the content is laid out beneath the status bar.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor only takes effect when the window draws the system bar
            // backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            if (version >= Build.VERSION_CODES.P) {
                // Attributes are read, changed by DisplayCutoutHelper and written back with
                // setAttributes so the cutout mode is applied.
                WindowManager.LayoutParams attributes = window.getAttributes();
                DisplayCutoutHelper.applyCutoutMode(attributes);
                window.setAttributes(attributes);
            }
        }
    }
}
