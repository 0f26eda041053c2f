package app.billing.purchase;

import kotlin.ResultKt;
import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzm;

import java.util.ArrayList;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppInstallHelper;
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
    public final Object productInfo;
    public final String sku;
    public final String skuType;
    public final String offerToken;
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

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies every captured argument into a fresh instance, as required for each new coroutine
        // start.
        return (Continuation<Unit>) (Continuation) new LaunchBillingContinuation2(this.productInfo, this.sku, this.skuType, this.offerToken, this.oldPurchaseToken, this.client, this.activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LaunchBillingContinuation2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.productInfo;
        com.android.billingclient.api.b.a_2 flowParamsBuilder;
        // Older SKU-based products go in the SKU list; newer product objects go through
        // per-product params below, and only one of the two lists is set.
        if (obj2 instanceof SkuDetails) {
            flowParamsBuilder = new com.android.billingclient.api.b.a_2();
            flowParamsBuilder.a = this.sku;
            flowParamsBuilder.b = this.skuType;
            SkuDetails skuDetails = (SkuDetails) this.productInfo;
            ArrayList arrayList = new ArrayList<>();
            arrayList.add(skuDetails);
            flowParamsBuilder.d = arrayList;
        } else if (obj2 instanceof com.android.billingclient.api.d) {
            flowParamsBuilder = new com.android.billingclient.api.b.a_2();
            flowParamsBuilder.a = this.sku;
            flowParamsBuilder.b = this.skuType;
            com.android.billingclient.api.b.b_2.a_2 productParamsBuilder = new com.android.billingclient.api.b.b_2.a_2();
            String str = this.offerToken;
            productParamsBuilder.b = str;
            com.android.billingclient.api.d dVar = (com.android.billingclient.api.d) this.productInfo;
            productParamsBuilder.a = dVar;
            // When the product carries its own offer data, its token replaces the caller's
            // offerToken, so the passed offerToken only applies when that is null.
            if (dVar.a() != null) {
                dVar.a().getClass();
                productParamsBuilder.b = dVar.a().d;
            }
            // Both checks throw if the product or offer token is missing, so a subscription
            // product with no offer token from either source fails here rather than at launch.
            zzm.zzc(productParamsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
            zzm.zzc(productParamsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
            List list = AppInstallHelper.listOf(new com.android.billingclient.api.b.b_2(productParamsBuilder));
            flowParamsBuilder.c = new ArrayList<>(list);
        } else {
            // Unsupported product object: return an error result instead of launching the flow
            byte[] bArr = {-105, -50, 21, -57, -9, 47, 71, 31, -126, -56, 27, -54, -18, 63, 19, 50, -108, -100, 20, -52, -10, 108, 96, 48, -110, -8, 31, -41, -29, 37, 95, 40, -57, -45, 8, -125, -46, 62, 92, 63, -110, -33, 14, -25, -25, 56, 82, 50, -117, -49};
            BillingStrings.INSTANCE.getClass();
            String decode = ByteArrayText.decode(bArr, new byte[]{-25, -68, 122, -93, -126, 76, 51, 91});
            com.android.billingclient.api.c cVar = new com.android.billingclient.api.c();
            // Response code 6 is returned as an error result so callers handle it like any other
            // billing response instead of catching an exception.
            cVar.a = 6;
            cVar.b = decode;
            return cVar;
        }
        // Only an upgrade or replacement purchase carries an old purchase token; an empty or null
        // token skips the update params entirely.
        if (!TextUtils.isEmpty(this.oldPurchaseToken)) {
            String str2 = this.oldPurchaseToken;
            Intrinsics.checkNotNull(str2);
            // The second operand checks a null text, so it is always false and z depends only on
            // the old purchase token.
            boolean z = !TextUtils.isEmpty(str2) || !TextUtils.isEmpty((CharSequence) null);
            // Always false here, so the "not both" error below can never be thrown from this path.
            boolean z2 = !TextUtils.isEmpty((CharSequence) null);
            if (z && z2) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            } else if (z || z2) {
                // Both proration fields start at 0 and the external transaction id stays null;
                // only the old token is carried into the builder.
                com.android.billingclient.api.b.c updateParams = new com.android.billingclient.api.b.c();
                updateParams.a = str2;
                updateParams.c = 0;
                updateParams.d = 0;
                updateParams.b = null;
                com.android.billingclient.api.b.c.a_2 updateParamsBuilder = new com.android.billingclient.api.b.c.a_2();
                String str3 = updateParams.a;
                updateParamsBuilder.a = str3;
                updateParamsBuilder.d = updateParams.c;
                updateParamsBuilder.e = updateParams.d;
                updateParamsBuilder.b = updateParams.b;
                flowParamsBuilder.e = updateParamsBuilder;
            } else {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }
        }
        // The launch goes through the shared client with the given activity and returns its
        // billing result as the coroutine result.
        return this.client.billingClient.b(this.activity, flowParamsBuilder.a());
    }
}
