package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;

import app.billing.BillingPrefs;

/** String values of the billing module's SharedPreferences file. */
public final class PrefsStore {
    public static final String PREFS_NAME = BillingPrefs.NAME;

    private PrefsStore() {
    }

    public static String get(Context context, String key, String defaultValue) {
        // Mode 0 is MODE_PRIVATE; a missing key yields defaultValue.
        return context.getSharedPreferences(PREFS_NAME, 0).getString(key, defaultValue);
    }

    public static void put(Context context, String key, String value) {
        // commit writes synchronously and blocks the caller until the value is on disk.
        context.getSharedPreferences(PREFS_NAME, 0).edit().putString(key, value).commit();
    }
}
