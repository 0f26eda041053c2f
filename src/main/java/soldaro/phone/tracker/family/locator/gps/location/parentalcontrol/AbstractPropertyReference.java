/*
 * An abstract property reference that reports itself as its own reflected form and forwards getter
 * and delegate lookups to getReflected() cast to Getter; calling it as a function with one
 * receiver reads the property through get.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public abstract class AbstractPropertyReference extends ReflectedBase implements Getter {
    public AbstractPropertyReference() {
    }

    @Override
    public Getter.Accessor getGetter() {
        return ((Getter) getReflected()).getGetter();
    }
    @Override
    public ReflectedCallable computeReflected() {
        return this;
    }

    @Override
    public Object getDelegate(Object receiver) {
        return ((Getter) getReflected()).getDelegate(receiver);
    }

    @Override
    public Object invoke(Object receiver) {
        // A one-argument invocation is just a property read on that receiver.
        return get(receiver);
    }

    public AbstractPropertyReference(Object receiver) {
        super(receiver);
    }
    public AbstractPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
