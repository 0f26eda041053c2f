/*
 * Runs the billing start-up sequence as a resumable state machine: connect the billing client,
 * record whether it is ready, run two product-detail queries, then start collecting purchase
 * events. The label field says which suspension point to resume after. The scope field carries the
 * coroutine scope across each suspension so the final launch can use it. Each step starts only
 * after the previous suspending call has finished, so PurchaseFlowCollector is launched only after
 * both queries complete.
 */
package app.billing.purchase;

import kotlin.ResultKt;
import java.util.List;

import app.billing.BillingManagerHolder;
import app.billing.PurchaseManager;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlin.coroutines.Continuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorInitLambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Logger;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7", f = "BillingPayManagerProxy.kt", l = {174, 179, 183}, m = "invokeSuspend")
public final class BillingInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 before the first step, 1 after startConnection, 2 after the first
    // querySkuDetails, 3 after the second; any other value makes invokeSuspend throw an
    // IllegalStateException.
    public int label;
    // Coroutine scope this block runs in; it is written back before every suspension and re-read
    // on every resume, since locals do not survive a return of COROUTINE_SUSPENDED.
    public Object scope;
    // Shared billing state; its billing, purchaseManager and ready fields are read or written by
    // the steps below.
    public final LocatorState proxy;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope appCoroutineScope = (CoroutineScope) obj;
        Continuation coroutineContinuation = (Continuation) obj2;
        BillingInitCoroutine billingInitCoroutine = new BillingInitCoroutine(proxy, coroutineContinuation);
        billingInitCoroutine.scope = appCoroutineScope;
        return billingInitCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A suspending call that returns this marker has parked the coroutine; returning it lets
        // the call resume later through invokeSuspend with its result in obj.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        CoroutineScope appCoroutineScope;
        // The two labeled blocks let each resume case jump past its suspension point: label 1
        // falls through to the readiness check, label 2 breaks out to the second query, label 3
        // breaks out to the final launch.
        afterSecondQuery: {
            afterFirstQuery: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                byte[] bytes = {};
                                Config.decoder.getClass();
                                String message = ByteArrayText.decode(bytes, new byte[]{});
                                throw new IllegalStateException(message);
                            }
                            appCoroutineScope = (CoroutineScope) scope;
                            // Rethrows an exception carried by the second query's result instead
                            // of continuing.
                            ResultKt.throwOnFailure(obj);
                            break afterSecondQuery;
                        }
                        appCoroutineScope = (CoroutineScope) scope;
                        ResultKt.throwOnFailure(obj);
                        break afterFirstQuery;
                    }
                    appCoroutineScope = (CoroutineScope) scope;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    appCoroutineScope = (CoroutineScope) scope;
                    BillingPayClient billing = this.proxy.billing;
                    // The billing client must be set before this block runs; a null here raises an
                    // uninitialized-property exception.
                    if (billing == null) {
                        byte[] bytes = {};
                        Intrinsics.throwUninitializedPropertyAccessException(Config.decode(bytes, new byte[]{}));
                        throw null;
                    }
                    // Saved before suspending so the label 1 resume can restore it.
                    scope = appCoroutineScope;
                    this.label = 1;
                    // With mask 7 the three numeric arguments stand for their declared defaults;
                    // this instance is passed as the continuation, so the connection call resumes
                    // here with label 1.
                    if (BillingPayClient.startConnection$default(billing, 0L, 0L, 0.0, this, 7) == suspended) {
                        return suspended;
                    }
                }
                Logger logger = BillingManagerHolder.getLogger();
                byte[] bytes = {};
                Config.decoder.getClass();
                logger.log(ByteArrayText.decode(bytes, new byte[]{}));
                LocatorState proxy = this.proxy;
                // Readiness is sampled once after the connection call; a client that becomes ready
                // later does not trigger the launch below from here.
                proxy.ready = proxy.billing.billingClient.isReady();
                if (!proxy.ready) {
                    // When not ready, this only logs and still goes on to the product queries.
                    BillingManagerHolder.getLogger().log(LocatorState.TAG);
                } else {
                    // LocatorInitLambda runs with the state itself as scope, on the IO dispatcher
                    // merged with the state's context, so it is not a child of this coroutine;
                    // this block does not wait for it.
                    BuildersKt.launch(proxy, Dispatchers.getIO().plus(proxy.getContext()), CoroutineStart.DEFAULT, new LocatorInitLambda(proxy, null));
                }
                LocatorState queryProxy = this.proxy;
                PurchaseManager purchaseManager = queryProxy.purchaseManager;
                // Both queries need the purchase manager; the field is re-read from the shared
                // state and checked again after the first query resumes.
                if (purchaseManager == null) {
                    Intrinsics.throwUninitializedProperty(ByteArrayText.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                List<String> productIds = purchaseManager.productIds;
                String decoded = ByteArrayText.decode(new byte[]{}, new byte[]{});
                scope = appCoroutineScope;
                this.label = 2;
                // The first query uses the manager's productIds list and resumes with label 2.
                if (queryProxy.querySkuDetails(productIds, decoded, this) == suspended) {
                    return suspended;
                }
            }
            // Reached after the first query, either directly or on resume with label 2.
            LocatorState proxy = this.proxy;
            PurchaseManager purchaseManager = proxy.purchaseManager;
            if (purchaseManager == null) {
                byte[] bytes = {};
                Intrinsics.throwUninitializedPropertyAccessException(Config.decode(bytes, new byte[]{}));
                throw null;
            }
            // The second query takes its id list from BillingManagerHolder rather than from the
            // productIds field, and resumes with label 3.
            List<String> productIdList = BillingManagerHolder.getProductIdList(purchaseManager);
            byte[] bytes = {};
            Config.decoder.getClass();
            String decoded = ByteArrayText.decode(bytes, new byte[]{});
            scope = appCoroutineScope;
            this.label = 3;
            if (proxy.querySkuDetails(productIdList, decoded, this) == suspended) {
                return suspended;
            }
        }
        // Reached after the second query, either directly or on resume with label 3.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        LocatorState proxy = this.proxy;
        // Purchase-event collection is launched on IO inside the captured scope, so it is a child
        // of that scope; invokeSuspend returns Unit without waiting for it.
        BuildersKt.launch(appCoroutineScope, dispatcher, CoroutineStart.DEFAULT, new PurchaseFlowCollector(proxy, null));
        return Unit.INSTANCE;
    }

    // Arity 2 matches the (scope, continuation) lambda shape.
    public BillingInitCoroutine(LocatorState proxy, Continuation<? super BillingInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.proxy = proxy;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BillingInitCoroutine billingInitCoroutine = new BillingInitCoroutine(proxy, (Continuation) continuation);
        billingInitCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) billingInitCoroutine;
    }
}
