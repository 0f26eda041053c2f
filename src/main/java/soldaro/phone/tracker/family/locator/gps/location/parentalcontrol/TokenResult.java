/*
 * An abstract result that pairs a nullable Token with a nullable Source, where the Source is
 * either UNKNOWN or ANDROID_FIREBASE.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.Nullable;

public abstract class TokenResult {

    public enum Source {
        UNKNOWN,
        ANDROID_FIREBASE
    }

    @Nullable
    public abstract Token token();

    @Nullable
    public abstract Source source();
}
