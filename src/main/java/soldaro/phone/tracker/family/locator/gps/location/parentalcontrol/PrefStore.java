/*
 * Reads and writes single values in the app's private SharedPreferences file, which is named after
 * the package name. Every call reopens that file by name, so all methods work on the same store.
 * Each getter checks contains first and returns the caller's default when the key is absent.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefStore {

  public static String getStringPreference(Context context, String preferenceKey, String defaultValue) {
    SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    if (prefs.contains(preferenceKey)) {
      return prefs.getString(preferenceKey, defaultValue);
    }
    else {
      return defaultValue;
    }
  }

  public static void putStringPreference(Context context, String preferenceKey, String preferenceValue) {
    SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(preferenceKey, preferenceValue);
    // commit writes synchronously and blocks the calling thread until the value is stored; its
    // boolean result is ignored.
    editor.commit();
  }

  /**
   * Unlike the other getters, this one takes the default before the key, so callers must mind the
   * argument order.
   */
  public static int getIntPreference(Context context, int defaultValue, String preferenceKey) {
    SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    if (prefs.contains(preferenceKey)) {
      // getInt throws ClassCastException if the value stored under this key is not an int.
      return prefs.getInt(preferenceKey, defaultValue);
    }
    else {
      return defaultValue;
    }
  }

  public static long getLongPreference(Context context, String preferenceKey, long defaultValue) {
    SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    if (prefs.contains(preferenceKey)) {
      return prefs.getLong(preferenceKey, defaultValue);
    }
    else {
      return defaultValue;
    }
  }
}
