package app.billing.purchase;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Continuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineScope;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineSingletons;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DebugMetadata;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Function2;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.SuspendLambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Unit;

@DebugMetadata(c = "", f = "BillingPayBadge.kt", l = 68, m = "invokeSuspend")
public final class BillingSetupCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public int label;

    public BillingSetupCoroutine(Continuation<? super BillingSetupCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BillingSetupCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BillingSetupCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.a);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                CoroutineUtils.throwOnFailure(result);
            } else {
                throw new IllegalStateException(ByteArrayText.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            CoroutineUtils.throwOnFailure(result);
            LocatorState.companion.getClass();
            this.label = 1;
            if (((LocatorState.InstanceHolder) null).instance.setup(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.a;
    }
}
