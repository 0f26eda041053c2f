/*
 * Suspends a coroutine for a given time, using the Delay element from the coroutine's context or a
 * default one when the context has none.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class DelayHelper {
    public static final Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        // Zero or negative delays return at once without suspending.
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        // A cancellable continuation wraps the intercepted caller, so a timer can resume it or
        // cancellation can end it.
        CancellableContinuationImpl<Unit> cancellableContinuation = new CancellableContinuationImpl<>(1, SupervisorJobFactory.intercepted(continuation));
        cancellableContinuation.initCancellability();
        // For Long.MAX_VALUE nothing is scheduled, so the continuation waits until something else
        // completes it, such as cancellation.
        if (timeMillis < Long.MAX_VALUE) {
            getDelay(cancellableContinuation.context).scheduleResumeAfterDelay(timeMillis, cancellableContinuation);
        }
        Object result = cancellableContinuation.getResult();
        // If the timer has not fired yet, the suspended marker is returned so the caller suspends;
        // otherwise the call finishes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final Delay getDelay(CoroutineContext coroutineContext) {
        int marker = ContinuationSupport.MARKER;
        CoroutineContext.Element element = coroutineContext.get(ContinuationSupport.Key.INSTANCE);
        Delay delay = null;
        if (element instanceof Delay) {
            delay = (Delay) element;
        }
        // A context whose element is missing or not a Delay falls back to DefaultDelay.
        return delay == null ? DefaultDelay.INSTANCE : delay;
    }
}
