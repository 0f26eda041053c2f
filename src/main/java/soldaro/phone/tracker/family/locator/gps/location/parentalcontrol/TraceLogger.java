/*
 * Builds prefixed log tags and formats a message only when debug logging is enabled for that tag.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.os.Build;
import android.util.Log;

public final class TraceLogger {
    public static void logFormatted(Object args, String traceTag, String format) {
        boolean isLoggable = Log.isLoggable(buildTag(traceTag), Log.DEBUG);
        if (isLoggable) {
            String.format(format, args);
        }
    }

    public static String buildTag(String traceTag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String str = "TRuntime.".concat(traceTag);
            // Before Android O, tags longer than 23 characters are cut to 23. The "TRuntime."
            // prefix is 9 characters, so at most 14 characters of traceTag remain.
            return str.length() > 23 ? str.substring(0, 23) : str;
        } else {
            return "TRuntime.".concat(traceTag);
        }
    }
}
