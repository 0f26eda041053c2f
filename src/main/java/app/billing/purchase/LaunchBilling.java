/*
 * Builds BillingFlowParams from either a SkuDetails or a ProductDetails object and launches the
 * Play purchase screen on the given activity. It returns the BillingResult from launchBillingFlow.
 * invokeSuspend has no suspension point, so it runs straight through and returns its value
 * directly. Any other object type yields a locally built ERROR BillingResult without calling the
 * billing client.
 */
package app.billing.purchase;

import kotlin.ResultKt;
import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$launchBilling$2", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class LaunchBilling extends SuspendLambda implements Function2<Object, Object, Object> {
    // Typed as Object so both SkuDetails and ProductDetails fit; the real type is checked at run
    // time in invokeSuspend.
    public final Object $detailsOrParams;
    // $productId and $offerToken go into the flow params' account-id and profile-id fields
    // respectively, on both paths.
    public final String $productId;
    public final String $offerToken;
    public final BillingPayClient $client;
    // Activity that launchBillingFlow shows the purchase screen on.
    public final Activity $fragmentActivity;

    public LaunchBilling(Object obj, String str, String str2, BillingPayClient billingPayClient, Activity activity, Continuation<? super LaunchBilling> continuation) {
        super(2, (Continuation) continuation);
        this.$detailsOrParams = obj;
        this.$productId = str;
        this.$offerToken = str2;
        this.$client = billingPayClient;
        this.$fragmentActivity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike the other lambdas here, invoke goes through create, which copies all five
        // captured values into a fresh instance.
        return ((LaunchBilling) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LaunchBilling(this.$detailsOrParams, this.$productId, this.$offerToken, this.$client, this.$fragmentActivity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no resume step, so this body runs once from start to end; throwOnFailure still
        // rethrows a failed start.
        ResultKt.throwOnFailure(obj);
        Object details = this.$detailsOrParams;
        com.android.billingclient.api.BillingFlowParams flowParams;
        // SkuDetails path: the details object is set directly on the flow params.
        if (details instanceof SkuDetails) {
            SkuDetails skuDetails = (SkuDetails) this.$detailsOrParams;
            flowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
                    .setObfuscatedAccountId(this.$productId)
                    .setObfuscatedProfileId(this.$offerToken)
                    .setSkuDetails(skuDetails)
                    .build();
        } else {
            // Neither supported type: the caller gets an ERROR BillingResult instead of an
            // exception.
            if (!(details instanceof com.android.billingclient.api.ProductDetails)) {
                byte[] bytes = {};
                String message = ByteArrayText.decode(bytes, new byte[]{});
                return com.android.billingclient.api.BillingResult.newBuilder()
                        .setResponseCode(com.android.billingclient.api.BillingClient.BillingResponseCode.ERROR)
                        .setDebugMessage(message)
                        .build();
            }
            com.android.billingclient.api.ProductDetails productDetails = (com.android.billingclient.api.ProductDetails) details;
            // No offer token is set on the product params; only the product details are passed.
            com.android.billingclient.api.BillingFlowParams.ProductDetailsParams productParams =
                    com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build();
            byte[] bytes = {};
            ByteArrayText.decode(bytes, new byte[]{});
            // setProductDetailsParamsList takes a list; this one holds exactly one product.
            List<com.android.billingclient.api.BillingFlowParams.ProductDetailsParams> list = new ArrayList<>();
            list.add(productParams);
            flowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
                    .setObfuscatedAccountId(this.$productId)
                    .setObfuscatedProfileId(this.$offerToken)
                    .setProductDetailsParamsList(list)
                    .build();
        }
        // The BillingResult from launching the flow becomes the lambda's result.
        return this.$client.billingClient.launchBillingFlow(this.$fragmentActivity, flowParams);
    }
}
