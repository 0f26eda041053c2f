/*
 * BaseSupplier extended with getValue, which returns an untyped Object.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface ValueSupplier extends BaseSupplier {
    Object getValue();
}
