package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import app.billing.purchase.BillingPayClient;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by BillingInitCoroutine once the billing client is ready: asks the store for the purchases the
 * user already owns (BillingPayClient.queryPurchasesAsync), so they reach the purchase stream.
 */
public final class LocatorInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 and 1 are used: 0 means the purchase query has not started, 1 means it has, so a
     * resumption falls through to return Unit without querying again.
     */
    public int label;
    public final LocatorState proxy;

    public LocatorInitLambda(LocatorState proxy, Continuation<? super LocatorInitLambda> continuation) {
        // Arity 2 matches the Function2 the coroutine builder calls with the scope and the
        // continuation.
        super(2, (Continuation) continuation);
        this.proxy = proxy;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call builds a new lambda, so every launch starts at label 0; the first argument is
        // not used.
        return new LocatorInitLambda(proxy, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (label == 0) {
            label = 1;
            BillingPayClient billing = proxy.billing;
            Object result = billing.queryPurchasesAsync(this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LocatorInitLambda(proxy, (Continuation) continuation);
    }
}
