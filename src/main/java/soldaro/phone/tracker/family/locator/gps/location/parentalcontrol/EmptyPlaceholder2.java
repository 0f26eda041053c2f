/*
 * Declares an empty final class with no fields or methods.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class EmptyPlaceholder2 {
}
