/*
 * Abstract property reference bound to a receiver object that describes StateFactory's
 * classSimpleName getter; invoke() reads the value through the Getter interface.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public abstract class ClassSimpleNameProperty extends ReflectedBase implements ZeroArgProperty {
    @Override
    public final CallableRef computeReflected() {
        // The getClass() call only dereferences the factory field, so a null factory raises
        // NullPointerException here; its result is discarded.
        ReflectionUtil.REFLECTION_FACTORY.getClass();
        return this;
    }

    public ClassSimpleNameProperty(Object obj) {
        super(obj, StateFactory.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final Object invoke() {
        // Casts this to Getter, so a subclass that does not implement PropertyAccess.Getter fails
        // with ClassCastException.
        return ((PropertyAccess.Getter) this).get();
    }
}
