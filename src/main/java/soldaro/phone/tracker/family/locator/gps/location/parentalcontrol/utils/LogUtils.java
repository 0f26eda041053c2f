/*
 * Declares an empty public class with no fields or methods.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

public class LogUtils {
}
