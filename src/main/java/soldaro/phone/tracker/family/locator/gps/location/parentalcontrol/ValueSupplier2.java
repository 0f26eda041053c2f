/*
 * Declares a single no-argument get that returns an untyped Object.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface ValueSupplier2 {
    Object get();
}
