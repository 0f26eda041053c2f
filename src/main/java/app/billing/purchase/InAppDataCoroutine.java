package app.billing.purchase;

import androidx.lifecycle.Observer;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Continuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineScope;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineSingletons;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DebugMetadata;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Function2;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ObserverCarrier;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.StringBuilderHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.SuspendLambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ObserverHolder;
import app.billing.PurchaseManager;
import app.billing.BillingManagerHolder;

@DebugMetadata(c = "com.billing.pay.BillingPayBadge$getInAppData$1", f = "BillingPayBadge.kt", l = {34, 36}, m = "invokeSuspend")
public final class InAppDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final List<String> inAppSkus;
    public final ObserverHolder observerHolder;

    public int label;

    public InAppDataCoroutine(List<String> skus, ObserverHolder holder, Continuation<? super InAppDataCoroutine> continuation) {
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
        return ((InAppDataCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.a);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        List list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                CoroutineUtils.throwOnFailure(result);
                list = (List) result;
            } else if (currentLabel == 2) {
                CoroutineUtils.throwOnFailure(result);
                list = (List) result;
            } else {
                throw new IllegalStateException(ByteArrayText.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            CoroutineUtils.throwOnFailure(result);
            if (!this.inAppSkus.isEmpty()) {
                LocatorState.companion.getClass();
                LocatorState manager = ((LocatorState.InstanceHolder) null).instance;
                List<String> skus = this.inAppSkus;
                this.label = 2;
                result = manager.queryInAppProducts(skus, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                list = (List) result;
            } else {
                LocatorState.companion.getClass();
                LocatorState manager = ((LocatorState.InstanceHolder) null).instance;
                this.label = 1;
                PurchaseManager purchaseManager = manager.purchaseManager;
                if (purchaseManager == null) {
                    StringBuilderHelper.failWithKey(StringDecoder.INSTANCE, new byte[]{}, new byte[]{});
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
        ObserverHolder holder = this.observerHolder;
        if (list != null) {
            list.size();
        }
        ((Observer) ((ObserverCarrier) holder).observer).onChanged(list);
        return Unit.a;
    }
}
