/*
 * Reads app preferences from a private file named after the package. getPrefsName appends a fixed
 * suffix, rebuilt from byte arrays on every call, to the package name. getPrefFloat opens that
 * file and returns the stored float for a key.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;

public final class PrefsHelper {

 public static float getPrefFloat(AppLifecycle context, String str, float defaultValue) {

  String prefsName = getPrefsName(context);

  SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
  
  // An absent key returns the caller's default unchanged; a value stored under another type makes
  // getFloat throw ClassCastException.
  if (prefs.contains(str)) {
   defaultValue = prefs.getFloat(str, defaultValue);
  }
  return defaultValue;
 }

 public static String getPrefsName(AppLifecycle context) {

  StringBuilder builder = new StringBuilder().append(context.getPackageName());
  
  final byte[] array = {21, -30, 89, -38, 107, -14, 32};
  final byte[] array2 = {74, -125, 61, -123, 7, -101, 66, 6};
  // The key index wraps back to 0 after the key's eight bytes.
  int index2 = 0;
  // XOR-decode the obfuscated suffix with the repeating key
  for (int i = 0; i < array.length; ++i, ++index2) {
   if (index2 >= array2.length) {
    index2 = 0;
   }
   array[i] ^= array2[index2];
  }

  builder.append(new String(array, StandardCharsets.UTF_8));

  return builder.toString();
 }
}
