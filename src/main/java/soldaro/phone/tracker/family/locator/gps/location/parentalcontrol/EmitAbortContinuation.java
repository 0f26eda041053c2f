/*
 * Coroutine continuation frame for the flow emitAbort function; it stores the resumed result and
 * state label, and re-enters AdErrorInfo.emitAbort on resumption.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

@CoroutineDebugInfo(c = "kotlinx.coroutines.flow.FlowKt__LimitKt", f = "Limit.kt", l = {73}, m = "emitAbort$FlowKt__LimitKt")
public final class EmitAbortContinuation<T> extends ContinuationImpl {
    public FlowSink L$0;
    public int label;
    public Object result;

    public EmitAbortContinuation(Continuation<? super EmitAbortContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the Kotlin coroutine convention, setting the sign bit marks this frame as
        // resumed so the callee reuses it rather than allocating a new one.
        this.label |= Integer.MIN_VALUE;
        AdErrorInfo.emitAbort(null, null, this);
        return CoroutineSignals.COROUTINE_SUSPENDED;
    }
}
