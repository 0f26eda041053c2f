package app.billing.purchase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = { 525, 546, 563, 572, 578, 586, 599 }, m = "queryInAppPurchase")
public final class QueryInAppContinuation extends ContinuationImpl {
    public final BillingPayClient owner;
    public int labelFlags;
    public Object productType;
    public Object callback;
    public Object skuList;
    public Object purchasesSoFar;
    public Object pending;
    public Object raw;

    public QueryInAppContinuation(BillingPayClient billingPayClient,
            Continuation<? super QueryInAppContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = billingPayClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.raw = obj;
        this.labelFlags |= 0x80000000;
        return BillingPayClient.processPurchases(this.owner, this);
    }
}
