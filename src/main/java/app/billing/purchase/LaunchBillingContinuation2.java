/*
 * Launches a Play Billing purchase flow from inside a coroutine body that never suspends. The
 * constructor captures the product object, the identifiers, an optional old purchase token, the
 * client and the activity. create copies these into a new instance bound to a new continuation,
 * and invoke runs that copy's invokeSuspend at once. invokeSuspend picks the params shape from the
 * product object's runtime type and checks the old token. It returns the result of
 * launchBillingFlow, or an error BillingResult when the product is neither supported type.
 */
package app.billing.purchase;

import kotlin.ResultKt;
import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$launchBilling$4", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class LaunchBillingContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Either a SkuDetails or a ProductDetails; any other type makes invokeSuspend return an error
    // result without launching the flow.
    public final Object productInfo;
    public final String sku;
    public final String skuType;
    // Used only on the ProductDetails path, where it selects the offer sent with the product.
    public final String offerToken;
    // Optional; when null or empty, invokeSuspend skips the old-token check entirely.
    public final String oldPurchaseToken;
    public final BillingPayClient client;
    public final Activity activity;

    public LaunchBillingContinuation2(Object productInfo, String sku, String skuType, String offerToken, String oldPurchaseToken, BillingPayClient client, Activity activity, Continuation<? super LaunchBillingContinuation2> completion) {
        super(2, (Continuation) completion);
        this.productInfo = productInfo;
        this.sku = sku;
        this.skuType = skuType;
        this.offerToken = offerToken;
        this.oldPurchaseToken = oldPurchaseToken;
        this.client = client;
        this.activity = activity;
    }

    // Each call yields a new instance holding the same captured values, so repeated runs each
    // start from their own copy.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LaunchBillingContinuation2(this.productInfo, this.sku, this.skuType, this.offerToken, this.oldPurchaseToken, this.client, this.activity, (Continuation) continuation);
    }

    // Arity-two entry point: the first argument is cast to CoroutineScope and the second to the
    // continuation, and the new copy's body runs with Unit as its incoming result.
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LaunchBillingContinuation2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the body is resumed with a failed result, before any params are
        // built.
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.productInfo;
        com.android.billingclient.api.BillingFlowParams.Builder flowParamsBuilder;
        // SkuDetails objects go straight into the builder; both paths set the same account and
        // profile ids from sku and skuType.
        if (obj2 instanceof SkuDetails) {
            SkuDetails skuDetails = (SkuDetails) this.productInfo;
            flowParamsBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder()
                    .setObfuscatedAccountId(this.sku)
                    .setObfuscatedProfileId(this.skuType)
                    .setSkuDetails(skuDetails);
        } else if (obj2 instanceof com.android.billingclient.api.ProductDetails) {
            com.android.billingclient.api.ProductDetails productDetails = (com.android.billingclient.api.ProductDetails) this.productInfo;
            // The builder throws if the product is missing.
            List<com.android.billingclient.api.BillingFlowParams.ProductDetailsParams> list = new ArrayList<>();
            // A single-entry list, so the flow buys exactly one product with the given offer
            // token.
            list.add(com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(this.offerToken)
                    .build());
            flowParamsBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder()
                    .setObfuscatedAccountId(this.sku)
                    .setObfuscatedProfileId(this.skuType)
                    .setProductDetailsParamsList(list);
        } else {
            // Unsupported product object: return an error result instead of launching the flow
            byte[] bArr = {-105, -50, 21, -57, -9, 47, 71, 31, -126, -56, 27, -54, -18, 63, 19, 50, -108, -100, 20, -52, -10, 108, 96, 48, -110, -8, 31, -41, -29, 37, 95, 40, -57, -45, 8, -125, -46, 62, 92, 63, -110, -33, 14, -25, -25, 56, 82, 50, -117, -49};
            Config.INSTANCE.getClass();
            // The debug message text is decoded at run time from the byte array with the
            // eight-byte key.
            String decode = ByteArrayText.decode(bArr, new byte[]{-25, -68, 122, -93, -126, 76, 51, 91});
            // Response code 6 is the library's ERROR code, so callers get an ordinary failed
            // result rather than an exception.
            return com.android.billingclient.api.BillingResult.newBuilder()
                    .setResponseCode(6)
                    .setDebugMessage(decode)
                    .build();
        }
        if (!TextUtils.isEmpty(this.oldPurchaseToken)) {
            String str2 = this.oldPurchaseToken;
            Intrinsics.checkNotNull(str2);
            // With a non-empty token, z is true, and z2 is false because a null CharSequence
            // counts as empty. Execution therefore reaches the middle branch and neither exception
            // is thrown.
            boolean z = !TextUtils.isEmpty(str2) || !TextUtils.isEmpty((CharSequence) null);
            boolean z2 = !TextUtils.isEmpty((CharSequence) null);
            if (z && z2) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            } else if (z || z2) {
                // The old token would go into subscription update params; the billing stand-in has
                // none, so the flow is launched without them.
            } else {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }
        }
        // The BillingResult from launchBillingFlow is returned as the body's result, so the caller
        // receives it directly.
        return this.client.billingClient.launchBillingFlow(this.activity, flowParamsBuilder.build());
    }
}
