/*
 * Holds one int constant, DEFAULT, set to zero in the static initializer.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class Constants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Constants.class.getClassLoader();
    }

}
