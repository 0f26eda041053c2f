package app.billing.purchase;

import com.android.billingclient.api.Purchase;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineScope;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DebugMetadata;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineSingletons;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Function2;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Continuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineBuilders;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.SuspendLambda;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class PurchaseStatusCheck extends SuspendLambda implements Function2 {
    public final Purchase $purchase;

    public PurchaseStatusCheck(Purchase purchase, Continuation<? super PurchaseStatusCheck> continuation) {
        super(2, (Continuation) continuation);
        this.$purchase = purchase;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new PurchaseStatusCheck(this.$purchase, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PurchaseStatusCheck(this.$purchase, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineBuilders.throwOnFailure(obj);
        LocatorState.Companion.getClass();
        int status = LocatorState.Holder.instance.purchaseDao().getStatus(this.$purchase);
        return new Integer(status);
    }
}
