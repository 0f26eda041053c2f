/*
 * Empty final class with no fields or methods; instances carry nothing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class EmptyMarker {}
