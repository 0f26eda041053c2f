/*
 * Marker interface that adds no members to Job2; implementing it is the same as implementing Job2.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface PluggableSerializer extends Job2 {

}
