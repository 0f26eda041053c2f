/*
 * Decides whether the purchase record held by a PurchaseState passes the shared state's verifier,
 * returning a boxed Boolean. PurchaseEventCollector runs it through withContext on the IO
 * dispatcher. When the answer is false, that collector clears pending purchases and resets the
 * state's purchase. It has no suspension points and finishes within one invokeSuspend call.
 */
package app.billing.purchase;

import kotlin.ResultKt;
import app.billing.vip.PurchaseState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import app.billing.vip.PurchaseRecord;
import app.billing.verify.PurchaseVerifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1$3$1", f = "BillingPayManagerProxy.kt", l = {}, m = "invokeSuspend")
public final class VerifyPurchaseCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    // State whose repository field supplies the record to verify.
    public final PurchaseState $purchaseState;
    // Supplies appVerifier, re-read here instead of relying on the caller's earlier null check.
    public final LocatorState state;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope appCoroutineScope = (CoroutineScope) obj;
        Continuation coroutineContinuation = (Continuation) obj2;
        return new VerifyPurchaseCheck($purchaseState, state, coroutineContinuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the block was started with a failure result.
        ResultKt.throwOnFailure(obj);
        boolean verified;
        // Every failure mode yields false rather than an exception: no record, no verifier, a null
        // answer, or any Exception thrown while verifying.
        try {
            PurchaseRecord purchaseInfo = $purchaseState.repository;
            if (purchaseInfo != null) {
                PurchaseVerifier appVerifier = state.appVerifier;
                Boolean verifyResult;
                if (appVerifier != null) {
                    // The verifier's answer is a Boolean that may be null; null counts as not
                    // verified.
                    verifyResult = appVerifier.verifyPurchase(purchaseInfo);
                } else {
                    verifyResult = null;
                }
                if (verifyResult != null) {
                    verified = verifyResult;
                } else {
                    verified = false;
                }
            } else {
                verified = false;
            }
        } catch (Exception e) {
            verified = false;
        }
        // Autoboxed to a Boolean, which the collector casts back from the withContext result.
        return verified;
    }

    public VerifyPurchaseCheck(PurchaseState purchaseState, LocatorState state, Continuation<? super VerifyPurchaseCheck> completion) {
        super(2, (Continuation) completion);
        $purchaseState = purchaseState;
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Returns an unstarted copy bound to the same state objects.
        return (Continuation<Unit>) (Continuation) new VerifyPurchaseCheck($purchaseState, state, (Continuation) completion);
    }
}
