package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class ValueCollector implements FlowCollector<Object> {
    public final ObjectRef owner;

    public ValueCollector(ObjectRef objectRef) {
        this.owner = objectRef;
    }

    // Stores the emitted value and aborts the flow after the first one.
    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        // The value is stored before the throw, so the owner holds it once the flow is aborted.
        this.owner.element = obj;
        throw new AbortFlowException(this);
    }
}
