/*
 * Holds a required action and a lastActionTime timestamp that starts at 0. The constructor rejects
 * a null action through Kotlin's Intrinsics parameter check, which throws NullPointerException.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

final class ActionDebouncer {
    public static final Companion Companion = new Companion();
    public final Function0<Unit> action;
    public long lastActionTime;

    public ActionDebouncer(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
