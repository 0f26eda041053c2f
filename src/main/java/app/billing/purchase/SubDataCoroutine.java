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
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ActivityObserverAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.billing.PurchaseManager;
import app.billing.BillingManagerHolder;

@DebugMetadata(c = "com.billing.pay.BillingPayBadge$getSubData$1", f = "BillingPayBadge.kt", l = 22, m = "invokeSuspend")
public final class SubDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityObserverAdapter resultHolder;

    public int label;

    public SubDataCoroutine(ActivityObserverAdapter holder, Continuation<? super SubDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        resultHolder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SubDataCoroutine(resultHolder, (Continuation) continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        return ((SubDataCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
            } else {
                throw new IllegalStateException(ByteArrayText.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            ResultKt.throwOnFailure(result);
            LocatorState manager = LocatorState.Holder.instance;
            this.label = 1;

            PurchaseManager purchaseManager = manager.purchaseManager;
            if (purchaseManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Config.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            List<String> productIds = purchaseManager.productIds;
            
            if(!manager.ready) {
                BillingManagerHolder.getLogger().log(LocatorState.TAG);
                result=null;
            }else {
                result = manager.queryProducts(productIds, ByteArrayText.decode(new byte[]{}, new byte[]{}), this);
            }
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
            list = (List) result;
        }
        ActivityObserverAdapter holder = this.resultHolder;
        if (list != null) {
            list.size();
        }
        ((Observer) holder.observer).onChanged(list);
        return Unit.INSTANCE;
    }
}
