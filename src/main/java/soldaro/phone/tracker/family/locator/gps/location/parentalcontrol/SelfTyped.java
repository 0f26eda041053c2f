/*
 * Marker interface whose type parameter must be the implementing type itself.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface SelfTyped<T extends SelfTyped<T>> {}
