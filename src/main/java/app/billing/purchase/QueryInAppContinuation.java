package app.billing.purchase;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ContinuationImpl;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Continuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DebugMetadata;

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
