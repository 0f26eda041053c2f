/*
 * Acknowledges one Play Billing purchase as a resumable suspending state machine and yields a
 * Boolean. Step 0 returns false for purchases not in the PURCHASED state (1) or when the billing
 * client is not ready, and returns true at once for purchases already acknowledged. Otherwise it
 * runs PurchaseStatusCheck on the IO dispatcher. Only a status of 2 leads on to the acknowledge
 * request, which suspends on a CompletableDeferred until the billing callback completes it. The
 * stored label tells invokeSuspend which step to resume at.
 */
package app.billing.purchase;

import kotlin.ResultKt;
import app.billing.BillingManagerHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.BillingClient;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Logger;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.android.billingclient.api.AcknowledgePurchaseParams;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {705, 720}, m = "invokeSuspend")
public final class AcknowledgePurchase extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 before the status check, 1 while waiting for the status, 2 while waiting for
    // the acknowledge callback.
    public int label;
    // Purchase to acknowledge; invoke and create copy it and $client into each new instance.
    public final Purchase $purchase;
    public final BillingPayClient $client;

    // Arity 2 matches the (scope, continuation) shape of Function2; the continuation is resumed
    // with this lambda's final Boolean.
    public AcknowledgePurchase(Purchase purchase, BillingPayClient billingPayClient, Continuation<? super AcknowledgePurchase> continuation) {
        super(2, (Continuation) continuation);
        this.$purchase = purchase;
        this.$client = billingPayClient;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs a fresh instance, so its label starts at 0 while the captured purchase and client
        // carry over; the scope argument is not read.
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
                // A label other than 0, 1 or 2 is never set by this code, so reaching one fails
                // with IllegalStateException.
                if (label != 1) {
                    if (label != 2) {
                        byte[] bytes = {};
                        Config.INSTANCE.getClass();
                        String message = ByteArrayText.decode(bytes, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    // Label 2: obj is the BillingResult from the acknowledge callback;
                    // throwOnFailure rethrows if the resume carried an exception.
                    ResultKt.throwOnFailure(obj);
                    result = obj;
                    break awaitResult;
                }
                // Label 1: obj is the Integer status produced by PurchaseStatusCheck.
                ResultKt.throwOnFailure(obj);
                status = obj;
            } else {
                ResultKt.throwOnFailure(obj);
                // 1 is Purchase.PurchaseState.PURCHASED; pending or unspecified purchases are not
                // acknowledged and yield false.
                if (this.$purchase.getPurchaseState() != 1) {
                    return Boolean.FALSE;
                }
                // Already acknowledged purchases count as success without any request or status
                // check.
                if (this.$purchase.isAcknowledged()) {
                    return Boolean.TRUE;
                }
                if (!this.$client.billingClient.isReady()) {
                    return Boolean.FALSE;
                }
                CoroutineContext dispatcher = Dispatchers.getIO();
                Purchase purchase = this.$purchase;
                PurchaseStatusCheck statusCheck = new PurchaseStatusCheck(purchase, null);
                // label is stored before suspending so that the resume lands in the label 1
                // branch.
                this.label = 1;
                status = BuildersKt.withContext(dispatcher, statusCheck, this);
                // withContext can return the status directly without suspending; execution then
                // falls through to the status test below.
                if (status == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // Any status other than 2 calls logIfDenied and returns false without acknowledging;
            // the meaning of the values comes from purchaseManager.
            if (((Number) status).intValue() != 2) {
                LocatorState.Holder.instance.purchaseManager.logIfDenied(this.$purchase);
                return Boolean.FALSE;
            }
            String token = this.$purchase.getPurchaseToken();
            // A null token throws IllegalArgumentException to the caller instead of returning
            // false.
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
            byte[] bytes = {};
            Config.INSTANCE.getClass();
            ByteArrayText.decode(bytes, new byte[]{});
            BillingClient billingClient = this.$client.billingClient;
            // label 2 is stored before the callback is registered, so a later resume reads the
            // BillingResult in the label 2 branch.
            this.label = 2;
            CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
            // The callback completes the deferred with the BillingResult; await suspends until
            // then, or returns at once if it has already completed.
            billingClient.acknowledgePurchase(params, deferred::complete);
            result = deferred.await(this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        com.android.billingclient.api.BillingResult billingResult = (com.android.billingclient.api.BillingResult) result;
        // Response code 0 is BillingResponseCode.OK; any other code counts as failure. Example:
        // code 5 sets nothing, so the log line is the prefix, 5, a separator and the debug
        // message, and false is returned.
        if (billingResult.getResponseCode() == 0) {
            acknowledged = true;
        }
        if (!acknowledged) {
            Logger logger = BillingManagerHolder.getLogger();
            byte[] bytes = {};
            Config.INSTANCE.getClass();
            logger.log(ByteArrayText.decode(bytes, new byte[]{}) + billingResult.getResponseCode()
                    + ByteArrayText.decode(new byte[]{}, new byte[]{})
                    + billingResult.getDebugMessage());
        }
        // logIfDenied runs after success and failure alike, just as on the rejected-status path.
        LocatorState.Holder.instance.purchaseManager.logIfDenied(this.$purchase);
        return acknowledged;
    }
}
