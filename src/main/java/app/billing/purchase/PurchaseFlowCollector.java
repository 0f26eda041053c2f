package app.billing.purchase;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppCoroutineScope;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppCoroutineSingletons;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppDebugMetadata;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppSuspendLambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CollectorWrapper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineContinuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EntityFlow;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.TwoArgFunction;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.UninitializedErrors;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.UnitValue;

@AppDebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1", f = "BillingPayManagerProxy.kt", l = {189}, m = "invokeSuspend")
public final class PurchaseFlowCollector extends AppSuspendLambda implements TwoArgFunction {
    public int label;
    public final LocatorState state;

    @Override
    public Object invoke(Object obj, Object obj2) {
        AppCoroutineScope appCoroutineScope = (AppCoroutineScope) obj;
        CoroutineContinuation coroutineContinuation = (CoroutineContinuation) obj2;
        return new PurchaseFlowCollector(this.state, coroutineContinuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppCoroutineSingletons suspended = AppCoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                byte[] bytes = {};
                BillingPayManagerProxy.key.getClass();
                String message = ByteArrayText.decode(bytes, new byte[]{});
                throw new IllegalStateException(message);
            }
            CoroutineUtils.throwOnFailure(obj);
        } else {
            CoroutineUtils.throwOnFailure(obj);
            LocatorState locatorState = this.state;
            BillingPayClient billing = locatorState.billing;
            if (billing == null) {
                byte[] bytes = {};
                UninitializedErrors.throwUninitialized(BillingPayManagerProxy.key, bytes,
                        new byte[]{});
                throw null;
            }
            EntityFlow purchaseStream = billing.purchaseStream;
            PurchaseEventCollector purchaseEventCollector = new PurchaseEventCollector<>(locatorState);
            this.label = 1;
            Object collected = purchaseStream.collect(new CollectorWrapper<>(purchaseEventCollector), this);
            if ((collected != suspended ? UnitValue.INSTANCE : collected) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }

    public PurchaseFlowCollector(LocatorState locatorState, CoroutineContinuation<? super PurchaseFlowCollector> coroutineContinuation) {
        this.state = locatorState;
        super(2, (CoroutineContinuation) coroutineContinuation);
    }

    @Override
    public final CoroutineContinuation<UnitValue> create(Object obj, CoroutineContinuation<?> coroutineContinuation) {
        return (CoroutineContinuation<UnitValue>) (CoroutineContinuation) new PurchaseFlowCollector(this.state, (CoroutineContinuation) coroutineContinuation);
    }
}
