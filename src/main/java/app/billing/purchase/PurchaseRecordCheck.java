/*
 * Asks purchaseManager for the status of one purchase and returns it boxed as an Integer.
 * ConsumePurchase runs it on the IO dispatcher and proceeds only when the value is 2. It has no
 * suspension point, so invokeSuspend finishes in one call.
 */
package app.billing.purchase;

import kotlin.ResultKt;
import com.android.billingclient.api.Purchase;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class PurchaseRecordCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    // Purchase whose status is looked up; create and invoke copy it into each new instance.
    public final Purchase $purchase;

    public PurchaseRecordCheck(Purchase purchase, Continuation<? super PurchaseRecordCheck> continuation) {
        super(2, (Continuation) continuation);
        this.$purchase = purchase;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs a fresh instance; the scope argument is not read.
        return new PurchaseRecordCheck(this.$purchase, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PurchaseRecordCheck(this.$purchase, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Blocking lookup, which is why callers run this lambda on Dispatchers.IO; the int is
        // boxed so it can pass through withContext as an Object.
        int status = LocatorState.Holder.instance.purchaseManager.purchaseStatus(this.$purchase);
        return new Integer(status);
    }
}
