/*
 * Declares an empty marker interface with no methods to implement.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface EmptyMarker2 {
}
