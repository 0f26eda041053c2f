package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.util.Log;

/** Log of the billing module, written to logcat under its tag. */
public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        // String.valueOf makes a null message print as "null" rather than being passed as null.
        Log.i(tag, String.valueOf(message));
    }

    public void debug(String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void warn(String message) {
        Log.w(tag, String.valueOf(message));
    }

    public void logError(String message) {
        Log.e(tag, String.valueOf(message));
    }
}
