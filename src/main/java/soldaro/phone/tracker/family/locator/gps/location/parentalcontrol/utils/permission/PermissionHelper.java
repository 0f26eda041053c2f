package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.permission;

import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * Static checks of permissions that the user grants in system settings rather than in a runtime
 * dialog.
 */
public final class PermissionHelper {

    /**
     * Whether the app may draw over other apps (needed for the SOS and loud-signal windows).
     */
    public static boolean hasOverlayPermission(Context context) {
        // Needs API 23 or later.
        return Settings.canDrawOverlays(context);
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // If there is no PowerManager, the app counts as still optimized.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}
