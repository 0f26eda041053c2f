/*
 * Single shared function that narrows a coroutine context element to TargetElement and returns
 * null for any element of another type.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class TypedEventMapper extends Lambda implements Function1 {
    public static final TypedEventMapper INSTANCE = new TypedEventMapper();

    public TypedEventMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Element argument throws ClassCastException; null passes the cast, fails
        // instanceof, and returns null.
        CoroutineContext.Element element = (CoroutineContext.Element) obj;
        if (element instanceof TargetElement) {
            return (TargetElement) element;
        }
        return null;
    }
}
