package app.billing.purchase;

import app.billing.purchase.state.PurchaseState;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppCoroutineScope;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppCoroutineSingletons;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppDebugMetadata;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppSuspendLambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineContinuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PurchaseInfo;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PurchaseVerifier;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.TwoArgFunction;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.UnitValue;

@AppDebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1$3$1", f = "BillingPayManagerProxy.kt", l = {}, m = "invokeSuspend")
public final class VerifyPurchaseCheck extends AppSuspendLambda implements TwoArgFunction {
    public final PurchaseState $purchaseState;
    public final LocatorState state;

    @Override
    public Object invoke(Object obj, Object obj2) {
        AppCoroutineScope appCoroutineScope = (AppCoroutineScope) obj;
        CoroutineContinuation coroutineContinuation = (CoroutineContinuation) obj2;
        return new VerifyPurchaseCheck($purchaseState, state, coroutineContinuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppCoroutineSingletons suspended = AppCoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        boolean verified;
        try {
            PurchaseInfo purchaseInfo = $purchaseState.info;
            if (purchaseInfo != null) {
                PurchaseVerifier appVerifier = state.appVerifier;
                Boolean verifyResult;
                if (appVerifier != null) {
                    verifyResult = appVerifier.verifyPurchase(purchaseInfo);
                } else {
                    verifyResult = null;
                }
                if (verifyResult != null) {
                    verified = verifyResult;
                } else {
                    verified = false;
                }
            } else {
                verified = false;
            }
        } catch (Exception e) {
            verified = false;
        }
        return verified;
    }

    public VerifyPurchaseCheck(PurchaseState purchaseState, LocatorState state, CoroutineContinuation<? super VerifyPurchaseCheck> completion) {
        $purchaseState = purchaseState;
        this.state = state;
        super(2, (CoroutineContinuation) completion);
    }

    @Override
    public final CoroutineContinuation<UnitValue> create(Object obj, CoroutineContinuation<?> completion) {
        return (CoroutineContinuation<UnitValue>) (CoroutineContinuation) new VerifyPurchaseCheck($purchaseState, state, (CoroutineContinuation) completion);
    }
}
