/*
 * Stateless SchemeHolder subclass shared through one eagerly created INSTANCE.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class EmptySchemeHolder extends SchemeHolder {
    public static final EmptySchemeHolder INSTANCE;

    static {
        INSTANCE = new EmptySchemeHolder();
    }
}
