package app.billing.purchase;

import java.util.List;

import app.billing.BillingManagerHolder;
import app.billing.PurchaseManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppCoroutineScope;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppCoroutineSingletons;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppDebugMetadata;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppDispatcher;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppDispatchers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppIntrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppSuspendLambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineContinuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorInitLambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Logger;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.TwoArgFunction;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.UninitializedErrors;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.UnitValue;

@AppDebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7", f = "BillingPayManagerProxy.kt", l = {174, 179, 183}, m = "invokeSuspend")
public final class BillingInitCoroutine extends AppSuspendLambda implements TwoArgFunction {
    public int label;
    public Object scope;
    public final LocatorState proxy;

    @Override
    public Object invoke(Object obj, Object obj2) {
        AppCoroutineScope appCoroutineScope = (AppCoroutineScope) obj;
        CoroutineContinuation coroutineContinuation = (CoroutineContinuation) obj2;
        BillingInitCoroutine billingInitCoroutine = new BillingInitCoroutine(proxy, coroutineContinuation);
        billingInitCoroutine.scope = appCoroutineScope;
        return billingInitCoroutine.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppCoroutineSingletons suspended = AppCoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        AppCoroutineScope appCoroutineScope;
        afterSecondQuery: {
            afterFirstQuery: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                byte[] bytes = {};
                                BillingPayManagerProxy.key.getClass();
                                String message = ByteArrayText.decode(bytes, new byte[]{});
                                throw new IllegalStateException(message);
                            }
                            appCoroutineScope = (AppCoroutineScope) scope;
                            CoroutineUtils.throwOnFailure(obj);
                            break afterSecondQuery;
                        }
                        appCoroutineScope = (AppCoroutineScope) scope;
                        CoroutineUtils.throwOnFailure(obj);
                        break afterFirstQuery;
                    }
                    appCoroutineScope = (AppCoroutineScope) scope;
                    CoroutineUtils.throwOnFailure(obj);
                } else {
                    CoroutineUtils.throwOnFailure(obj);
                    appCoroutineScope = (AppCoroutineScope) scope;
                    BillingPayClient billing = this.proxy.billing;
                    if (billing == null) {
                        byte[] bytes = {};
                        UninitializedErrors.throwUninitialized(BillingPayManagerProxy.key, bytes,
                                new byte[]{});
                        throw null;
                    }
                    scope = appCoroutineScope;
                    this.label = 1;
                    if (BillingPayClient.startConnection(billing, 0L, 0L, 0.0, this, 7) == suspended) {
                        return suspended;
                    }
                }
                Logger logger = BillingManagerHolder.getLogger();
                byte[] bytes = {};
                BillingPayManagerProxy.key.getClass();
                logger.log(ByteArrayText.decode(bytes, new byte[]{}));
                LocatorState proxy = this.proxy;
                if (!proxy.ready) {
                    BillingManagerHolder.getLogger().log(LocatorState.logTag);
                } else {
                    CoroutineUtils.launch$default(proxy, AppDispatchers.primary.plus(proxy.getContext()), 0, new LocatorInitLambda(proxy, null), 2);
                }
                LocatorState queryProxy = this.proxy;
                PurchaseManager purchaseManager = queryProxy.purchaseManager;
                if (purchaseManager == null) {
                    AppIntrinsics.throwUninitializedProperty(ByteArrayText.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                List<String> productIds = purchaseManager.productIds;
                String decoded = ByteArrayText.decode(new byte[]{}, new byte[]{});
                scope = appCoroutineScope;
                this.label = 2;
                if (queryProxy.querySkuDetails(productIds, decoded, this) == suspended) {
                    return suspended;
                }
            }
            LocatorState proxy = this.proxy;
            PurchaseManager purchaseManager = proxy.purchaseManager;
            if (purchaseManager == null) {
                byte[] bytes = {};
                UninitializedErrors.throwUninitialized(BillingPayManagerProxy.key, bytes,
                        new byte[]{});
                throw null;
            }
            List<String> productIdList = BillingManagerHolder.getProductIdList(purchaseManager);
            byte[] bytes = {};
            BillingPayManagerProxy.key.getClass();
            String decoded = ByteArrayText.decode(bytes, new byte[]{});
            scope = appCoroutineScope;
            this.label = 3;
            if (proxy.querySkuDetails(productIdList, decoded, this) == suspended) {
                return suspended;
            }
        }
        AppDispatcher dispatcher = AppDispatchers.primary;
        LocatorState proxy = this.proxy;
        CoroutineUtils.launch$default(appCoroutineScope, dispatcher, 0, new PurchaseFlowCollector(proxy, null), 2);
        return UnitValue.INSTANCE;
    }

    public BillingInitCoroutine(LocatorState proxy, CoroutineContinuation<? super BillingInitCoroutine> continuation) {
        this.proxy = proxy;
        super(2, (CoroutineContinuation) continuation);
    }

    @Override
    public final CoroutineContinuation<UnitValue> create(Object obj, CoroutineContinuation<?> continuation) {
        BillingInitCoroutine billingInitCoroutine = new BillingInitCoroutine(proxy, (CoroutineContinuation) continuation);
        billingInitCoroutine.scope = obj;
        return (CoroutineContinuation<UnitValue>) (CoroutineContinuation) billingInitCoroutine;
    }
}
