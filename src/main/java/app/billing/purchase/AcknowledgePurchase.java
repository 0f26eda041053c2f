package app.billing.purchase;

import kotlin.ResultKt;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppDispatchers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppInstallHelper;
import com.android.billingclient.api.BillingClient;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventLogger;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineBuilders;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Logger;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AcknowledgeCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AcknowledgeRunnable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.TimeoutRunnable;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {705, 720}, m = "invokeSuspend")
public final class AcknowledgePurchase extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Purchase $purchase;
    public final BillingPayClient $client;

    public AcknowledgePurchase(Purchase purchase, BillingPayClient billingPayClient, Continuation<? super AcknowledgePurchase> continuation) {
        super(2, (Continuation) continuation);
        this.$purchase = purchase;
        this.$client = billingPayClient;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new AcknowledgePurchase(this.$purchase, this.$client, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AcknowledgePurchase(this.$purchase, this.$client, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        boolean acknowledged = false;
        Object result;
        // Resumes the state machine at the step stored in label.
        awaitResult: {
            Object status;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        byte[] bytes = {};
                        StringHolder.instance.getClass();
                        String message = ByteArrayText.decode(bytes, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(obj);
                    result = obj;
                    break awaitResult;
                }
                ResultKt.throwOnFailure(obj);
                status = obj;
            } else {
                ResultKt.throwOnFailure(obj);
                if (this.$purchase.c() != 1) {
                    return Boolean.FALSE;
                }
                if (this.$purchase.c.optBoolean("acknowledged", true)) {
                    return Boolean.TRUE;
                }
                if (!this.$client.billingClient.isReady()) {
                    return Boolean.FALSE;
                }
                CoroutineContext dispatcher = AppDispatchers.IO;
                Purchase purchase = this.$purchase;
                PurchaseStatusCheck statusCheck = new PurchaseStatusCheck(purchase, null);
                this.label = 1;
                status = CoroutineBuilders.withContext(statusCheck, dispatcher, this);
                if (status == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            if (((Number) status).intValue() != 2) {
                LocatorState.Companion.getClass();
                LocatorState.Holder.instance.purchaseDao().markProcessed(this.$purchase);
                return Boolean.FALSE;
            }
            String token = this.$purchase.d();
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
            params.purchaseToken = token;
            byte[] bytes = {};
            StringHolder.instance.getClass();
            ByteArrayText.decode(bytes, new byte[]{});
            BillingClient billingClient = this.$client.billingClient;
            this.label = 2;
            CompletableDeferred deferred = CoroutineBuilders.completableDeferred();
            AcknowledgeCallback callback = new AcknowledgeCallback(deferred);
            com.android.billingclient.api.BillingClientImpl client = (com.android.billingclient.api.BillingClientImpl) billingClient;
            if (!client.isReady()) {
                EventLogger eventLogger = client.f_3;
                com.android.billingclient.api.BillingResult notReady = com.android.billingclient.api.f.l;
                eventLogger.log(AppInstallHelper.billingEvent(2, 3, notReady));
                callback.onAcknowledgeResult(notReady);
            } else if (TextUtils.isEmpty(params.purchaseToken)) {
                zzb.zzj("BillingClient", "Please provide a valid purchase token.");
                EventLogger eventLogger = client.f_3;
                com.android.billingclient.api.BillingResult invalidToken = com.android.billingclient.api.f.i;
                eventLogger.log(AppInstallHelper.billingEvent(26, 3, invalidToken));
                callback.onAcknowledgeResult(invalidToken);
            } else if (!client.n) {
                EventLogger eventLogger = client.f_3;
                com.android.billingclient.api.BillingResult unsupported = com.android.billingclient.api.f.b;
                eventLogger.log(AppInstallHelper.billingEvent(27, 3, unsupported));
                callback.onAcknowledgeResult(unsupported);
            } else if (client.g(new AcknowledgeRunnable(client, params, callback), 30000L, new TimeoutRunnable(client, callback, 0), client.c()) == null) {
                com.android.billingclient.api.BillingResult current = client.e();
                client.f_3.log(AppInstallHelper.billingEvent(25, 3, current));
                callback.onAcknowledgeResult(current);
            }
            result = deferred.await(this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        com.android.billingclient.api.BillingResult billingResult = (com.android.billingclient.api.BillingResult) result;
        if (billingResult.getResponseCode() == 0) {
            acknowledged = true;
        }
        if (!acknowledged) {
            Logger logger = BillingLog.Companion.getLogger();
            byte[] bytes = {};
            StringHolder.instance.getClass();
            logger.log(ByteArrayText.decode(bytes, new byte[]{}) + billingResult.getResponseCode()
                    + ByteArrayText.decode(new byte[]{}, new byte[]{})
                    + billingResult.getDebugMessage());
        }
        LocatorState.Companion.getClass();
        LocatorState.Holder.instance.purchaseDao().markProcessed(this.$purchase);
        return acknowledged;
    }
}
