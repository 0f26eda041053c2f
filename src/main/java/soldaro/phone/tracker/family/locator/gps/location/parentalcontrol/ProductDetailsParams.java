/*
 * Holds one name, copied from a Builder whose public field the caller sets before constructing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class ProductDetailsParams {
    public final String name;

    public ProductDetailsParams(Builder builder) {
        this.name = builder.name;
    }

    public static final class Builder {
        public String name;
    }
}
