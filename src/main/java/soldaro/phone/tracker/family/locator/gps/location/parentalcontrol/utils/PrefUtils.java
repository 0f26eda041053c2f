/*
 * Static preference helpers that tolerate a null context: the getters then return an empty string
 * and the setters do nothing. The constructor throws, so the class cannot be instantiated.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.content.Context;
import android.content.SharedPreferences;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;

public class PrefUtils {
    public PrefUtils() {
        throw new UnsupportedOperationException("PrefUtils cannot instance!");
    }

    public static String getUserId(Context context) {
        return context == null ? "" : PrefStore.getStringPreference(context, "save_user_id", "");
    }

    public static String getSalt(Context context) {
        // With a context but no stored salt, the fallback constant is returned; only a null
        // context gives an empty string.
        return context == null ? "" : PrefStore.getStringPreference(context, "save_salt", "DEFAULT_SALT_PLACEHOLDER");
    }

    public static void setGuideChildStep(Context context, int i) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editorEdit = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editorEdit.putInt("guideChildStep", i);
        // commit() writes synchronously. This value goes to the file named after the package, not
        // through PrefStore like the other keys.
        editorEdit.commit();
    }

    public static void setGuideChildId(Context context, String str) {
        if (context == null) {
            return;
        }
        PrefStore.putStringPreference(context, "guideChildId", str);
    }
}
