package app.billing.purchase;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzm;

import java.util.ArrayList;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppInstallHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineScope;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DebugMetadata;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineSingletons;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Function2;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Continuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineBuilders;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.SuspendLambda;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$launchBilling$2", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class LaunchBilling extends SuspendLambda implements Function2 {
    public final Object $detailsOrParams;
    public final String $productId;
    public final String $offerToken;
    public final BillingPayClient $client;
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
        return ((LaunchBilling) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LaunchBilling(this.$detailsOrParams, this.$productId, this.$offerToken, this.$client, this.$fragmentActivity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineBuilders.throwOnFailure(obj);
        Object details = this.$detailsOrParams;
        com.android.billingclient.api.BillingFlowParams flowParams;
        if (details instanceof SkuDetails) {
            com.android.billingclient.api.BillingFlowParams.Builder builder = new com.android.billingclient.api.BillingFlowParams.Builder();
            builder.a = this.$productId;
            builder.b = this.$offerToken;
            SkuDetails skuDetails = (SkuDetails) this.$detailsOrParams;
            ArrayList list = new ArrayList<>();
            list.add(skuDetails);
            builder.d = list;
            flowParams = builder.build();
        } else {
            if (!(details instanceof com.android.billingclient.api.ProductDetails)) {
                byte[] bytes = {};
                StringHolder.instance.getClass();
                String message = ByteArrayText.read(bytes, new byte[]{});
                com.android.billingclient.api.BillingResult error = new com.android.billingclient.api.BillingResult();
                error.a = 6;
                error.b = message;
                return error;
            }
            com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder productBuilder = new com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder();
            com.android.billingclient.api.ProductDetails productDetails = (com.android.billingclient.api.ProductDetails) details;
            productBuilder.a = productDetails;
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                productBuilder.b = productDetails.a().d;
            }
            zzm.zzc(productBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
            zzm.zzc(productBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
            com.android.billingclient.api.BillingFlowParams.ProductDetailsParams productParams = new com.android.billingclient.api.BillingFlowParams.ProductDetailsParams(productBuilder);
            byte[] bytes = {};
            StringHolder.instance.getClass();
            ByteArrayText.read(bytes, new byte[]{});
            com.android.billingclient.api.BillingFlowParams.Builder builder = new com.android.billingclient.api.BillingFlowParams.Builder();
            builder.a = this.$productId;
            builder.b = this.$offerToken;
            List list = AppInstallHelper.listOf(productParams);
            builder.c = new ArrayList<>(list);
            flowParams = builder.build();
        }
        return this.$client.billingClient.launchBillingFlow(this.$fragmentActivity, flowParams);
    }
}
