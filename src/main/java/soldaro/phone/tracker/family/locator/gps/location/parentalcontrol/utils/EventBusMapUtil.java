/*
 * Declares an empty utility class with no fields or methods.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

public class EventBusMapUtil {
}
