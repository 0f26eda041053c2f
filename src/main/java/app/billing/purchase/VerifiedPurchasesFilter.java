/*
 * Coroutine body that keeps only the purchases in the PURCHASED state whose first product passes
 * VerificationEngine.verifyPurchase. It never suspends and returns a new ArrayList. Each purchase
 * is logged whatever its outcome. A null input list gives an empty result, and a purchased entry
 * with no products throws, which abandons the whole filter.
 */
package app.billing.purchase;

import app.billing.BillingManagerHolder;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.VerificationEngine;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Logger;
import app.billing.vip.PurchaseRecord;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$verifyPurchase$validResultDeffer$1", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class VerifiedPurchasesFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ BillingPayClient client;
    // Input list, read once per run; a null list is allowed.
    public final /* synthetic */ List<Purchase> purchases;

    public VerifiedPurchasesFilter(List<? extends Purchase> list, BillingPayClient client, Continuation<? super VerifiedPurchasesFilter> continuation) {
        super(2, (Continuation) continuation);
        this.purchases = (List<Purchase>) list;
        this.client = client;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance keeps the same list and client, so a restart filters the same purchases
        // again.
        return (Continuation<Unit>) (Continuation) new VerifiedPurchasesFilter(this.purchases, this.client, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation completion = (Continuation) o1;
        return new VerifiedPurchasesFilter(this.purchases, this.client, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // No step below suspends, so the body finishes in this one call; throwOnFailure only
        // rethrows a failed initial result.
        ResultKt.throwOnFailure(obj);
        ArrayList list = new ArrayList();
        Iterable iterable = this.purchases;
        BillingPayClient billingPayClient = this.client;
        // With a null list the loop is skipped and the empty list is returned.
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                Purchase purchase = (Purchase) next;
                Logger logger = BillingManagerHolder.getLogger();
                byte[] bs = new byte[]{};
                Config.INSTANCE.getClass();
                String str = ByteArrayText.decode(bs, new byte[]{});
                logger.debug(str + purchase);
                // State 1 is Purchase.PurchaseState.PURCHASED; pending (2) and unspecified (0)
                // purchases skip verification and are left out, though they are still logged
                // below.
                if (purchase.getPurchaseState() == 1) {
                    VerificationEngine verifier = billingPayClient.verifier;
                    PurchaseRecord.Companion.getClass();
                    ByteArrayText.decode(new byte[]{}, new byte[]{});
                    List<String> products = purchase.getProducts();
                    ByteArrayText.decode(new byte[]{}, new byte[]{});
                    // Only products.get(0) is checked, so a purchase listing several products
                    // passes or fails on its first one alone.
                    if (products.size() > 0) {
                        if (verifier.verifyPurchase(PurchaseRecord.Companion.create(purchase, (String) products.get(0)))) {
                            // Add valid purchases to the list
                            list.add(purchase);
                            Logger validLogger = BillingManagerHolder.getLogger();
                            String str1 = ByteArrayText.decode(new byte[]{}, new byte[]{});
                            validLogger.debug(str1 + purchase.getPurchaseToken());
                        } else {
                            Logger invalidLogger = BillingManagerHolder.getLogger();
                            String str2 = ByteArrayText.decode(new byte[]{}, new byte[]{});
                            invalidLogger.debug(str2 + purchase.getPurchaseToken());
                        }
                    } else {
                        // Thrown for a purchased entry with an empty product list; purchases
                        // already accepted are lost, because the list is never returned.
                        throw new IllegalArgumentException(ByteArrayText.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // Runs for every purchase, whether it was accepted, rejected or skipped.
                Logger logger2 = BillingManagerHolder.getLogger();
                String str3 = ByteArrayText.decode(new byte[]{}, new byte[]{});
                logger2.debug(str3 + purchase.getPurchaseToken());
            }
        }
        // For example, given [P1 purchased and verified, P2 pending, P3 purchased but rejected],
        // the result is [P1].
        return list;
    }
}
