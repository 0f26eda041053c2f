/*
 * Abstract subclass of ReflectedBase that adds nothing; each constructor passes its arguments
 * unchanged to the matching super constructor.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public abstract class LegacyBase extends ReflectedBase {

    public LegacyBase() {
        super();
    }

    public LegacyBase(Object instance) {
        super(instance);
    }

    public LegacyBase(Object instance, Class cls, String method, String secret, int keySize) {
        super(instance, cls, method, secret, keySize);
    }

}
