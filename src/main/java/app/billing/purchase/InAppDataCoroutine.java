package app.billing.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.lifecycle.Observer;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ObserverAdapter;
import app.billing.PurchaseManager;
import app.billing.BillingManagerHolder;

@DebugMetadata(c = "com.billing.pay.BillingPayBadge$getInAppData$1", f = "BillingPayBadge.kt", l = {34, 36}, m = "invokeSuspend")
public final class InAppDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<String> inAppSkus;
    public final ObserverAdapter observerHolder;

    public int label;

    public InAppDataCoroutine(List<String> skus, ObserverAdapter holder, Continuation<? super InAppDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        inAppSkus = skus;
        observerHolder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InAppDataCoroutine(inAppSkus, observerHolder, (Continuation) continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        return ((InAppDataCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        List list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                ResultKt.throwOnFailure(result);
                list = (List) result;
            } else if (currentLabel == 2) {
                ResultKt.throwOnFailure(result);
                list = (List) result;
            } else {
                throw new IllegalStateException(ByteArrayText.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            ResultKt.throwOnFailure(result);
            if (!this.inAppSkus.isEmpty()) {
                LocatorState manager = LocatorState.Holder.instance;
                List<String> skus = this.inAppSkus;
                this.label = 2;
                result = manager.queryInAppProducts(skus, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                list = (List) result;
            } else {
                LocatorState manager = LocatorState.Holder.instance;
                this.label = 1;
                PurchaseManager purchaseManager = manager.purchaseManager;
                if (purchaseManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Config.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                List<String> productIds = BillingManagerHolder.getInAppProductIds(purchaseManager);
                result = manager.queryInAppProducts(productIds, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                list = (List) result;
            }
        }
        ObserverAdapter holder = this.observerHolder;
        if (list != null) {
            list.size();
        }
        ((Observer) holder.observer).onChanged(list);
        return Unit.INSTANCE;
    }
}
