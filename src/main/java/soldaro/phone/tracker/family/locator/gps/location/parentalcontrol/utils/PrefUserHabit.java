/*
 * Typed getters and one setter over a single preferences file. Each getter returns the caller's
 * default when the key is absent. The default argument comes before the key in getInt but after it
 * in getBoolean and getLong.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every accessor uses the "UserHabit" preferences file in private mode.
 */
public final class PrefUserHabit {
    public static final int DEFAULT_VALUE = 0;

    /**
     * A null context returns 0, not the default i: getInt(null, 5, "k") gives 0.
     */
    public static final int getInt(Context context, int i, String key) {
        if (context == null) {
            return 0;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserHabit", Context.MODE_PRIVATE);
        return sharedPreferences.contains(key) ? sharedPreferences.getInt(key, i) : i;
    }

    public static final boolean getBoolean(Context context, String key, boolean r) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserHabit", Context.MODE_PRIVATE);
        return sharedPreferences.contains(key) ? sharedPreferences.getBoolean(key, r) : r;
    }

    public static final void putInt(Context context, int value, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(key, value);
        // apply() updates memory at once and writes to disk in the background, so a later getter
        // already sees the value.
        editor.apply();
    }

    static {
        new PrefUserHabit();
    }

    public static final long getLong(Context context, String key, long j) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserHabit", Context.MODE_PRIVATE);
        return sharedPreferences.contains(key) ? sharedPreferences.getLong(key, j) : j;
    }

    /**
     * Each call returns a new editor; nothing is saved until apply or commit is called on it.
     */
    public static final SharedPreferences.Editor getEditor(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("UserHabit", Context.MODE_PRIVATE).edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        return editor;
    }
}
