/*
 * Continuation that saves the state of a suspended BillingPayClient.processPurchases call, with
 * label as its resume point and the Object fields as its saved locals. When the runtime resumes
 * it, invokeSuspend stores the incoming result, marks label, and calls processPurchases again with
 * this same object.
 */
package app.billing.purchase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = { 525, 546, 563, 572, 578, 586, 599 }, m = "queryInAppPurchase")
public final class QueryInAppContinuation extends ContinuationImpl {
    public final BillingPayClient owner;
    public int label;
    public Object client;
    public Object queryResult;
    public Object listOrIterator;
    public Object listOrPurchase;
    public Object iterator;
    public Object result;

    public QueryInAppContinuation(BillingPayClient billingPayClient,
            Continuation<? super QueryInAppContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = billingPayClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with 0x80000000 sets only bit 31 and leaves the lower label bits unchanged.
        this.label |= 0x80000000;
        return BillingPayClient.processPurchases(this.owner, this);
    }
}
