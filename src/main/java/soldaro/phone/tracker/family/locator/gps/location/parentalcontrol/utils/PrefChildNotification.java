/*
 * Holds one string constant, PREF_NAME, set to "child_notification" in the static initializer.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

public final class PrefChildNotification {
    public static final String PREF_NAME;

    static {
        new PrefChildNotification();
        PREF_NAME = "child_notification";
    }
}
