/*
 * Collects the billing client's purchase stream, handing each emitted event to a
 * PurchaseEventCollector bound to the same shared state. Its only suspension point is the collect
 * call, which returns when collection ends; label 1 marks resumption after it.
 * BillingInitCoroutine launches this block on the IO dispatcher once its product queries finish.
 */
package app.billing.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1", f = "BillingPayManagerProxy.kt", l = {189}, m = "invokeSuspend")
public final class PurchaseFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 before collecting, 1 after the collect call finished; other values throw an
    // IllegalStateException.
    public int label;
    public final LocatorState state;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope appCoroutineScope = (CoroutineScope) obj;
        Continuation coroutineContinuation = (Continuation) obj2;
        // Starts a fresh instance at label 0 with the given continuation.
        return new PurchaseFlowCollector(this.state, coroutineContinuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                byte[] bytes = {};
                Config.decoder.getClass();
                String message = ByteArrayText.decode(bytes, new byte[]{});
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            LocatorState locatorState = this.state;
            BillingPayClient billing = locatorState.billing;
            // The billing client must exist before collection starts; otherwise an
            // uninitialized-property exception is thrown.
            if (billing == null) {
                byte[] bytes = {};
                Intrinsics.throwUninitializedPropertyAccessException(Config.decode(bytes, new byte[]{}));
                throw null;
            }
            Flow purchaseStream = billing.purchaseStream;
            // A single collector instance receives every event of this stream, one emit at a time.
            PurchaseEventCollector purchaseEventCollector = new PurchaseEventCollector<>(locatorState);
            this.label = 1;
            Object collected = purchaseStream.collect(purchaseEventCollector, this);
            // Any result other than COROUTINE_SUSPENDED is mapped to Unit, so this only tests
            // whether collect suspended; if it did, the block resumes later at label 1.
            if ((collected != suspended ? Unit.INSTANCE : collected) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public PurchaseFlowCollector(LocatorState locatorState, Continuation<? super PurchaseFlowCollector> coroutineContinuation) {
        super(2, (Continuation) coroutineContinuation);
        this.state = locatorState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> coroutineContinuation) {
        // Returns an unstarted instance for the coroutine builder to run.
        return (Continuation<Unit>) (Continuation) new PurchaseFlowCollector(this.state, (Continuation) coroutineContinuation);
    }
}
