package app.billing.purchase;

import kotlin.ResultKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "", f = "BillingPayBadge.kt", l = 68, m = "invokeSuspend")
public final class BillingSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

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
        return ((BillingSetupCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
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
            this.label = 1;
            if (LocatorState.Holder.instance.setup(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
