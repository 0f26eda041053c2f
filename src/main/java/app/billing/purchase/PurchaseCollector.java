/*
 * Coroutine body that collects purchases from two BillingPayClient calls into a single list. The
 * step field is the resume point. At step 0 it returns an empty list if the billing client is not
 * ready, and otherwise calls processPurchases and appends its result. It then calls
 * handleRestoredPurchases and appends that result to the same list, logs, and returns a read-only
 * copy. The four Object fields carry locals across each suspension, so what they hold depends on
 * step.
 */
package app.billing.purchase;

import app.billing.BillingManagerHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Logger;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

@DebugMetadata(
        c = "",
        f = "BillingPayClient.kt",
        l = {434, 435},
        m = "invokeSuspend")
public final class PurchaseCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    // Resume point: 0 on first entry, 1 while suspended in processPurchases, 2 while suspended in
    // handleRestoredPurchases; any other value throws IllegalStateException.
    public int step;
    public final /* synthetic */ BillingPayClient outer;

    // At step 1, allPurchases holds the BillingPayClient, not a list; at step 2 it holds the
    // result list, so reads must match the current step.
    public Object purchases;
    public Object allPurchases;
    public Object pending;
    public Object batch;

    public PurchaseCollector(BillingPayClient billingPayClient,
                             Continuation<? super PurchaseCollector> continuation) {
        super(2, (Continuation) continuation);
        this.outer = billingPayClient;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start of the coroutine gets a fresh instance, so step and the saved locals begin at
        // 0 and null.
        return (Continuation<Unit>) (Continuation) new PurchaseCollector(outer, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation completion = (Continuation) o1;
        return new PurchaseCollector(outer, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int step = this.step;
        List pendingList;
        List purchaseList;
        restore:
        {
            BillingPayClient billingPayClient;
            List batchList;
            if (step != 0) {
                if (step != 1) {
                    if (step != 2) {
                        byte[] bs = {};
                        Config.INSTANCE.getClass();
                        String str = ByteArrayText.decode(bs, new byte[]{});
                        throw new IllegalStateException(str);
                    }
                    pendingList = (List) this.allPurchases;
                    purchaseList = (List) this.purchases;
                    // Rethrows if handleRestoredPurchases failed, so its exception leaves this
                    // coroutine and nothing is returned.
                    ResultKt.throwOnFailure(obj);
                    break restore;
                }
                batchList = (List) this.batch;
                pendingList = (List) this.pending;
                billingPayClient = (BillingPayClient) this.allPurchases;
                purchaseList = (List) this.purchases;
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                // Without a ready client, no query is made and no connection is attempted; the
                // caller gets an empty list.
                if (!outer.billingClient.isReady()) {
                    return EmptyList.INSTANCE;
                }
                pendingList = new ArrayList();
                billingPayClient = outer;
                // All four slots reference the one new list, so both batches land in the same list
                // that is returned at the end.
                this.purchases = pendingList;
                this.allPurchases = billingPayClient;
                this.pending = pendingList;
                this.batch = pendingList;
                this.step = 1;
                // A COROUTINE_SUSPENDED return means processPurchases will resume this object
                // later, re-entering through the step-1 branch with its result in obj.
                obj = BillingPayClient.processPurchases(billingPayClient, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                batchList = pendingList;
                purchaseList = batchList;
            }
            // The result of each call must be a Collection, or the cast throws ClassCastException.
            batchList.addAll((Collection) obj);
            this.purchases = purchaseList;
            this.allPurchases = pendingList;
            // These slots are not read at step 2, so clearing them releases the references while
            // suspended.
            this.pending = null;
            this.batch = null;
            this.step = 2;
            obj = BillingPayClient.handleRestoredPurchases(billingPayClient, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        pendingList.addAll((Collection) obj);
        final Logger logger = BillingManagerHolder.getLogger();
        final byte[] bs = {};
        final Config instance = Config.INSTANCE;
        instance.getClass();
        final String str = ByteArrayText.decode(bs, new byte[]{});
        logger.logError(str);
        // toList makes a read-only copy; for example, if processPurchases gives [A] and
        // handleRestoredPurchases gives [B], the result is [A, B].
        return CollectionsKt.toList(purchaseList);
    }
}
