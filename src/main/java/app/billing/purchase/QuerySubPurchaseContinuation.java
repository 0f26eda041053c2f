/*
 * Holds the suspended state of BillingPayClient.handleRestoredPurchases between its suspension
 * points. Its fields keep the client, the query result, the list and iterator values and the last
 * result across resumes, and label records where to continue.
 */
package app.billing.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {445, 465, 481, 490, 494, 502}, m = "querySubPurchase")
public final class QuerySubPurchaseContinuation extends ContinuationImpl {
    public Object client;
    public Object queryResult;
    public Object listOrIterator;
    public Object listOrPurchase;
    public Object iterator;
    public Object result;
    public int label;
    public final BillingPayClient this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored here first, so the re-entered method can read it from this
        // object.
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        return BillingPayClient.handleRestoredPurchases(this.this$0, (Continuation) this);
    }

    public QuerySubPurchaseContinuation(BillingPayClient billingPayClient, Continuation<? super QuerySubPurchaseContinuation> continuation) {
        super((Continuation) continuation);
        // this$0 is the client that handleRestoredPurchases is called with again on every resume.
        this.this$0 = billingPayClient;
    }
}
