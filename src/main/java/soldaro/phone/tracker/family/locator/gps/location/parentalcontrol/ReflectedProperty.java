/*
 * Property reflection object that forwards getter, setter and delegate lookups to the object
 * returned by getReflected. That object must implement ReflectedAccessor, otherwise each
 * forwarding call throws ClassCastException. Calling the object as a function reads the property's
 * value for the given receiver.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public abstract class ReflectedProperty extends LegacyBase implements ReflectedAccessor {
    public ReflectedProperty() {
    }

    @Override
    public Getter.Accessor getGetter() {
        return ((ReflectedAccessor) getReflected()).getGetter();
    }

    public GetterProxy.Accessor getGetterProxy() {
        getGetter();
        return null;
    }

    @Override
    public ReflectedAccessor.Setter getSetter() {
        return ((ReflectedAccessor) getReflected()).getSetter();
    }

    public SetterProxy getSetterProxy() {
        getSetter();
        return null;
    }

    @Override
    public Reflector computeReflected() {
        // Touches the factory only for its side effect, a null check, and then offers this object
        // itself as the reflected form.
        ReflectionLegacy.REFLECTION_FACTORY.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((ReflectedAccessor) getReflected()).getDelegate(obj);
    }

    @Override
    public Object invoke(Object obj) {
        // Invoking the property with a receiver is the same as reading its value from that
        // receiver.
        return get(obj);
    }

    public ReflectedProperty(Object obj) {
        super(obj);
    }

    public ReflectedProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
