/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

public class AnalyticsManager {
}
