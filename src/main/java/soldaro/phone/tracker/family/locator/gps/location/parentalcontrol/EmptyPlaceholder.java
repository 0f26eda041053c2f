/*
 * Final class with an empty body, holding no state or behaviour.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class EmptyPlaceholder {}
