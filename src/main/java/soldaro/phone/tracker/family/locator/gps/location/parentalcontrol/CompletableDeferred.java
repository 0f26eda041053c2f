/*
 * A deferred value that can be completed once, either with a value or with a Throwable, built on
 * the JobSupport state machine and linked to a parent job at construction. complete and
 * completeExceptionally both hand the new state to tryMakeCompleting and loop until it stops
 * asking for a retry. await and getCompleted delegate to JobSupport.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class CompletableDeferred<T> extends JobSupport implements CompletableDeferred2<T> {
    public CompletableDeferred(Job2 job2) {
        super(true);
        initParentJob(job2);
    }

    @Override // soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CompletableDeferred2
    public final boolean completeExceptionally(Throwable th) {
        CompletedExceptionally failure = new CompletedExceptionally(th, false);
        Object state;
        // Retries while the state update is contended.
        do {
            state = tryMakeCompleting(getState(), failure);
            if (state == AdErrorInfo.COMPLETING_ALREADY) {
                return false;
            }
        } while (state != AdErrorInfo.COMPLETING_WAITING_CHILDREN && state == AdErrorInfo.COMPLETING_RETRY);
        return true;
    }

    @Override // soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CompletableDeferred2
    public final boolean complete(T t) {
        Object state;
        do {
            // The value is passed as the final state directly, while a failure is first wrapped in
            // CompletedExceptionally; this is how the two outcomes are told apart later.
            state = tryMakeCompleting(getState(), t);
            if (state == AdErrorInfo.COMPLETING_ALREADY) {
                return false;
            }
        } while (state != AdErrorInfo.COMPLETING_WAITING_CHILDREN && state == AdErrorInfo.COMPLETING_RETRY);
        return true;
    }

    @Override // soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CompletableDeferred2
    public final Object await(Continuation<? super T> continuation) {
        Object result = awaitInternal(continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override // soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CompletableDeferred2
    public final T getCompleted() {
        // The cast is unchecked, so if the stored type does not match, the error appears where the
        // caller uses the value.
        return (T) getCompletedInternal();
    }
}
