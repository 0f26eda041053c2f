package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Status bar helpers of the activities: device brand and ROM facts read once, and the three ways
 * of switching the status bar text to dark (the ROM's own window flag, the fallback
 * WindowManager.LayoutParams flag, and the system light status bar flag).
 */
public final class StatusBarUtils {
    /**
     * Build.BRAND in lower case.
     */
    public static final String deviceBrand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
    /**
     * The ROM's UI version ("v5", "v9", ...) in lower case; empty on other ROMs.
     */
    public static final String romVersion = getSystemProperty("ro.miui.ui.version.name").toLowerCase();
    /**
     * Which way of setting dark status bar text worked: 1 the ROM flag, 2 the fallback flag, 3 the
     * system flag, 0 not found yet.
     */
    public static int lightStatusBarMode;

    /**
     * The property is read by reflection; a missing class, method or key gives "", so callers can
     * call toLowerCase and contains without null checks.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, key, "");
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * EMUI 3.x draws no transparent status bar, so it gets the translucent status flag.
     */
    public static boolean needsTranslucentStatus() {
        // Matches the underscore forms for 3.0 and 3.1 and the space form "EmotionUI 3"; any other
        // version, or an empty property, gives false.
        String emui = getSystemProperty("ro.build.version.emui");
        return emui.contains("EmotionUI_3.0") || emui.contains("EmotionUI_3.1") || emui.contains("EmotionUI 3");
    }

    /**
     * The ROM's extra window flag for dark status bar text. False when the ROM has none.
     */
    public static boolean setRomStatusBarDarkText(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        try {
            // This class exists only on that ROM; elsewhere forName throws, the method returns
            // false, and the caller can try the next way.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // getInt on a static field ignores its object argument.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // The flag is passed as the mask, so a value of 0 clears only that flag and the flag
            // itself sets it; other extra flags stay as they are.
            setExtraFlags.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The dark status bar icon bit of WindowManager.LayoutParams on ROMs that have one. False when
     * the fields are missing.
     */
    public static boolean setFallbackStatusBarDarkText(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        try {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Both fields are looked up by name; when either is missing, NoSuchFieldException
            // leads to false.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field flags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            flags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = flags.getInt(attributes);
            // Only the one bit changes: with value 0b0101 and bit 0b0010, dark gives 0b0111 and
            // light gives 0b0101.
            flags.setInt(attributes, dark ? value | bit : value & ~bit);
            // The changed attributes take effect only once they are set back on the window.
            window.setAttributes(attributes);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The system light status bar flag (API 23 and later).
     */
    public static void setSystemStatusBarDarkText(Window window, boolean dark) {
        // Unlike the other two ways, this has no null check and no version check; the flag exists
        // only from API 23.
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(dark ? visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The screens lay out under the transparent status bar, so a title bar gets the status bar's
     * height as extra top padding.
     */
    public static void setupTitleBar(View titleBar, Context context) {
        // getIdentifier returns 0 when the dimen is missing, and getDimensionPixelSize(0) then
        // throws Resources.NotFoundException.
        int statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightId);
        // The height is added to the current top padding, so a second call on the same bar doubles
        // the gap.
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
