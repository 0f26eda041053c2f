package app.billing.purchase;

import kotlin.ResultKt;
import android.app.Activity;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PurchaseListener;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "", f = "BillingPayBadge.kt", l = 55, m = "invokeSuspend")
public final class PurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Activity activity;
    public final String productId;
    public final String accountId;
    public final String tag;
    public final PurchaseListener callback;
    public final String planId;
    public int label;


    public PurchaseCoroutine(Activity activity, String productId, String planId, String accountId, String tag, PurchaseListener callback, Continuation<? super PurchaseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.productId = productId;
        this.planId = planId;
        this.accountId = accountId;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PurchaseCoroutine(activity, productId, planId, accountId, tag, callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PurchaseCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object purchaseResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(ByteArrayText.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            ResultKt.throwOnFailure(result);
            LocatorState manager = LocatorState.Holder.instance;
            Activity activity = this.activity;
            String productId = this.productId;
            String planId = this.planId;
            String accountId = this.accountId;
            String tag = this.tag;
            PurchaseListener callback = this.callback;
            this.label = 1;
            purchaseResult = manager.launchPurchase(activity, productId, planId, accountId, tag, callback, this);
            if (purchaseResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
