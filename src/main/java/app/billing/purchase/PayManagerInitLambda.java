/*
 * Runs as a two-argument suspend lambda that loads the current purchase from the owner's billing
 * repository and then installs a new PurchaseState on that owner. invoke makes a new copy through
 * create and starts its invokeSuspend. The label field drives the resume: label 0 starts the
 * fetch, and label 1 picks up the fetch's result after a suspension. The fetched record, the
 * listener registry read through stateLazy, the repository and the options' policy handler are all
 * passed into the new PurchaseState, and its constructor sets the initial VIP flag.
 */
package app.billing.purchase;

import kotlin.ResultKt;
import app.billing.repository.BillingRepository;
import app.billing.repository.BillingRepository2;
import app.billing.vip.CallbackRegistry;
import app.billing.vip.PurchaseState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import app.billing.vip.PurchaseRecord;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.VipStatusHandler;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$4", f = "BillingPayManagerProxy.kt", l = {145}, m = "invokeSuspend")
public final class PayManagerInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocatorState.Options $ownerState;
    public final LocatorState owner;
    // Resume point: 0 means not yet started and 1 means waiting on fetchPurchase. Any other value
    // is an invalid resume and throws IllegalStateException.
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // This sentinel is returned to the caller when the fetch suspends, so the coroutine
        // machinery calls invokeSuspend again later with the result.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // On resume, obj holds the fetch's outcome. throwOnFailure rethrows a failed
                // fetch; otherwise obj falls through and is cast to a PurchaseRecord below.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(Config.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            BillingRepository localBillingRepository = this.owner.repository;
            if (localBillingRepository != null) {
                // The label is set before the call so that, when fetchPurchase resumes this
                // continuation, invokeSuspend takes the label-1 branch instead of starting the
                // fetch again.
                this.label = 1;
                obj = localBillingRepository.fetchPurchase(this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // An unset repository ends in UninitializedPropertyAccessException. The throw null
                // after it only satisfies Java's flow rules, since that call always throws.
                Intrinsics.throwUninitializedPropertyAccessException(Config.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
        // obj is either the fetch's direct return value or the value delivered on resume. It may
        // be null, and PurchaseState treats a null record as not VIP.
        PurchaseRecord purchaseInfo = (PurchaseRecord) obj;
        LocatorState locatorState = this.owner;
        Object properties = PurchaseState.properties;
        LocatorState locatorState2 = this.owner;
        CallbackRegistry vipListeners = (CallbackRegistry) locatorState2.stateLazy.getValue();
        BillingRepository2 advancedBillingRepository = this.owner.repository;
        if (advancedBillingRepository != null) {
            VipStatusHandler vip = this.$ownerState.policy;
            // Replacing the owner's PurchaseState sets CommonUtils.vip right away, from whether
            // purchaseInfo is null.
            locatorState.purchaseState = new PurchaseState(vipListeners, purchaseInfo, advancedBillingRepository, vip);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Config.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invocation gets a new instance with label 0, so repeated calls do not share one
        // state machine.
        return ((PayManagerInitLambda) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LocatorState locatorState = this.owner;
        // Only the owner and the options are carried over; the incoming scope argument is not
        // stored.
        return (Continuation<Unit>) (Continuation) new PayManagerInitLambda(locatorState, this.$ownerState, (Continuation) continuation);
    }

    public PayManagerInitLambda(LocatorState locatorState, LocatorState.Options productSnapshot, Continuation<? super PayManagerInitLambda> continuation) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, (Continuation) continuation);
        this.owner = locatorState;
        this.$ownerState = productSnapshot;
    }
}
