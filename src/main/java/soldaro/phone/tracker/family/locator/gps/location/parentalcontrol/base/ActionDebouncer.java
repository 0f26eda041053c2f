package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ji1;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.na0;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.v10;

/**
 * Pairs an action with lastActionTime. Both are public, and lastActionTime stays 0 until another
 * class writes it.
 */
final class ActionDebouncer {
    public static final Companion Companion = new Companion();
    public final v10<ji1> action;
    public long lastActionTime;

    public ActionDebouncer(v10<ji1> action) {
        na0.e(action, "action");
        this.action = action;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
