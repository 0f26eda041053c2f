/*
 * Offers one static method with an empty body; calling it has no effect.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class NoOpHelper {
    public static void doNothing() {
    }
}
