/*
 * Runs one pass over a purchase update inside a coroutine. It returns at once when the billing
 * manager reports a known status but is not enabled. Otherwise it takes the client's mutex and
 * holds it until the pass ends or throws. Under the lock it reports a non-OK result as a launch
 * error, or it refreshes the purchase list, sorts each purchase's product ids into subscription,
 * non-consumable and consumable groups, and walks them consumables first, then non-consumables,
 * then subscriptions. Consumables are consumed, while non-consumables and subscriptions are
 * acknowledged and then sent on as a PurchaseEvent, each item ending with an onPurchasesUpdatedEnd
 * callback. The state field and the saved fields let invokeSuspend resume after any of its
 * suspension points.
 */
package app.billing.purchase;

import kotlin.ResultKt;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.billing.verify.PurchaseEvent;
import app.billing.verify.PurchaseEventType;
import app.billing.BillingManagerHolder;
import com.android.billingclient.api.BillingResult;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Coroutine that processes purchase updates from the billing client while holding the
 * client's mutex. Consumable, non-consumable and subscription purchases are handled in turn.
 */
@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {777, 101, 135, 158, 169, 189, 199}, m = "invokeSuspend")
public final class PurchaseProcessingJob extends SuspendLambda implements Function2<Object, Object, Object> {

    // Values kept across suspension points
    public Object savedJob;
    // Holds the initial BillingResult while waiting for the lock (state 1), and the
    // BillingPayClient at every later suspension point (states 2 to 7).
    public Object billingResult;
    // Holds the client in state 1, null in state 2, the non-consumable list in state 3, the
    // subscription list in states 4 and 5, and the subscription iterator in states 6 and 7.
    public Object pendingPurchases;
    // Holds the purchase list in state 1, the subscription list in state 3, the non-consumable
    // iterator in states 4 and 5, and the current subscription pair in states 6 and 7.
    public Object pendingIterator;
    // Holds the consumable iterator in state 3 and the current non-consumable pair in states 4 and
    // 5; set to null before the subscription suspensions.
    public Object currentPair;
    // Holds the current consumable pair only in state 3; set to null at the later suspension
    // points.
    public Object pairHolder;
    // Resume point: 0 before the first run, 1 while waiting for the mutex, 2 for the refresh, 3
    // for a consume, 4 and 6 for an acknowledge, 5 and 7 for sending a non-consumable or
    // subscription event.
    public int state;
    // Captured inputs, passed unchanged into every new instance made by create and invoke.
    public final BillingPayClient client;
    public final BillingResult initialResult;
    public final List<Purchase> purchases;

    public PurchaseProcessingJob(
            BillingPayClient client,
            BillingResult initialResult,
            List<? extends Purchase> purchases,
            Continuation<? super PurchaseProcessingJob> continuation) {
        // Arity 2 matches the two-argument invoke; the continuation is resumed when the whole pass
        // finishes.
        super(2, (Continuation) continuation);
        this.client = client;
        this.initialResult = initialResult;
        // Unchecked cast of the wildcard list so it can be passed on as List<Purchase>.
        this.purchases = (List<Purchase>) purchases;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh job with the same captured client, result and purchases; the first
        // argument is not used, and the new instance starts at state 0.
        return (Continuation<Unit>) (Continuation) new PurchaseProcessingJob(client, initialResult, purchases, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Starts a new copy rather than reusing this one and runs it to its first suspension or to
        // the end; the scope argument is ignored.
        return new PurchaseProcessingJob(client, initialResult, purchases, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Sentinel a callee returns when it has suspended; this method must then return it and
        // will be called again with the awaited result in obj.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Mutex mutex;
        BillingPayClient payClient;
        BillingResult updateResult = null;
        List<Purchase> purchaseList = null;
        List<Pair<String, Purchase>> nonConsumables = null;
        List<Pair<String, Purchase>> subscriptions = null;
        Iterator<Pair<String, Purchase>> iterator = null;
        Pair<String, Purchase> pair = null;
        // Holds the awaited value, read back as a Boolean when resuming in state 3, 4 or 6.
        Object stepResult = obj;
        // Step to continue with once the mutex is held; 0 means "start the next item"
        int resumeAt;

        // Restores locals from the fields saved before the last suspension, chosen by state;
        // resumeAt then tells the body below where to continue.
        switch (this.state) {
            case 0:
                // A failed result passed to a fresh start is rethrown before the status check or
                // the lock.
                ResultKt.throwOnFailure(obj);

                // Skip processing when the status is known and the manager is not ready
                if (BillingManagerHolder.getStatus(client.getApplication()) != -1
                        && !BillingManagerHolder.isEnabled(client.getApplication())) {
                    // Returns without taking the mutex, so nothing needs unlocking; a status of -1
                    // lets processing go ahead whatever isEnabled says.
                    return Unit.INSTANCE;
                }
                mutex = BillingPayClient.getMutex(client);
                updateResult = initialResult;
                payClient = client;
                purchaseList = purchases;

                // Saves what case 1 needs, since lock may suspend and this method is then entered
                // again from the switch.
                this.savedJob = mutex;
                this.billingResult = updateResult;
                this.pendingPurchases = payClient;
                this.pendingIterator = purchaseList;
                this.state = 1;
                // A free lock is taken at once and execution falls through with resumeAt 1;
                // otherwise the method returns and case 1 picks up later.
                if (mutex.lock(null, this) == suspended) {
                    return suspended;
                }
                resumeAt = 1;
                break;

            case 1:
                purchaseList = (List<Purchase>) this.pendingIterator;
                payClient = (BillingPayClient) this.pendingPurchases;
                updateResult = (BillingResult) this.billingResult;
                mutex = (Mutex) this.savedJob;
                // This check sits outside the try, so a failed lock result is rethrown without
                // passing through the unlock in the catch.
                ResultKt.throwOnFailure(obj);
                resumeAt = 1;
                break;

            case 2:
                payClient = (BillingPayClient) this.billingResult;
                mutex = (Mutex) this.savedJob;
                resumeAt = 2;
                break;

            case 3:
                pair = (Pair<String, Purchase>) this.pairHolder;
                iterator = (Iterator<Pair<String, Purchase>>) this.currentPair;
                subscriptions = (List<Pair<String, Purchase>>) this.pendingIterator;
                nonConsumables = (List<Pair<String, Purchase>>) this.pendingPurchases;
                payClient = (BillingPayClient) this.billingResult;
                mutex = (Mutex) this.savedJob;
                resumeAt = 3;
                break;

            case 4:
                pair = (Pair<String, Purchase>) this.currentPair;
                iterator = (Iterator<Pair<String, Purchase>>) this.pendingIterator;
                subscriptions = (List<Pair<String, Purchase>>) this.pendingPurchases;
                payClient = (BillingPayClient) this.billingResult;
                mutex = (Mutex) this.savedJob;
                resumeAt = 4;
                break;

            case 5:
                pair = (Pair<String, Purchase>) this.currentPair;
                iterator = (Iterator<Pair<String, Purchase>>) this.pendingIterator;
                subscriptions = (List<Pair<String, Purchase>>) this.pendingPurchases;
                payClient = (BillingPayClient) this.billingResult;
                mutex = (Mutex) this.savedJob;
                resumeAt = 5;
                break;

            case 6:
                pair = (Pair<String, Purchase>) this.pendingIterator;
                iterator = (Iterator<Pair<String, Purchase>>) this.pendingPurchases;
                payClient = (BillingPayClient) this.billingResult;
                mutex = (Mutex) this.savedJob;
                resumeAt = 6;
                break;

            case 7:
                pair = (Pair<String, Purchase>) this.pendingIterator;
                iterator = (Iterator<Pair<String, Purchase>>) this.pendingPurchases;
                payClient = (BillingPayClient) this.billingResult;
                mutex = (Mutex) this.savedJob;
                resumeAt = 7;
                break;

            default:
                throw new IllegalStateException(Config.decode(new byte[]{}, new byte[]{}));
        }

        try {
            // For resume points 2 to 7 the awaited result is checked inside the try, so a failure
            // from refresh, consume, acknowledge or send releases the mutex before it propagates.
            if (resumeAt > 1) {
                ResultKt.throwOnFailure(obj);
            }

            // Check if billing client returned OK
            if (resumeAt == 1 && updateResult.getResponseCode() != 0) {
                // Any response code other than 0 (OK) is reported and no purchase is processed;
                // the closing log is skipped and the mutex is released after the try.
                BillingPayClient.getProductConfig(payClient).notifyLaunchError(Config.decode(new byte[]{}, new byte[]{}), updateResult);
            } else {
                completed:
                {
                    // A resumeAt of 1 or 2 runs the refresh and grouping, while a larger value
                    // skips every earlier phase. Example: resuming in state 4 fails the checks for
                    // 2 and 3 and enters the non-consumable loop at its resume branch.
                    if (resumeAt <= 2) {
                        Object refreshedList;
                        if (resumeAt == 1) {
                            BillingManagerHolder.getLogger().log(Config.decode(new byte[]{}, new byte[]{}));

                            BillingPayClient.getProductConfig(payClient).onPurchasesUpdatedStart();

                            // Only the mutex and client are kept across the refresh; the two other
                            // fields are cleared since the input list is not needed again.
                            this.savedJob = mutex;
                            this.billingResult = payClient;
                            this.pendingPurchases = null;
                            this.pendingIterator = null;
                            this.state = 2;

                            // Refresh the list of purchases
                            refreshedList = BillingPayClient.refreshPurchasesFor(payClient, purchaseList, this);
                            if (refreshedList == suspended) {
                                return suspended;
                            }
                        } else {
                            // Resuming in state 2: obj is the list the refresh produced.
                            refreshedList = obj;
                        }
                        List<Purchase> refreshedPurchases = (List<Purchase>) refreshedList;

                        // Nothing more to do when the refreshed purchases list is empty
                        if (refreshedPurchases.isEmpty()) {
                            BillingManagerHolder.getLogger().debug(Config.decode(new byte[]{}, new byte[]{}));
                            BillingPayClient.getProductConfig(payClient).onPurchasesUpdatedEnd(false, null);
                            // Leaves the labeled block, so no group is walked but the closing log
                            // still runs.
                            break completed;
                        }

                        // Group purchases by the kind of their product ids
                        ArrayList<Pair<String, Purchase>> consumables = new ArrayList<>();
                        nonConsumables = new ArrayList<>();
                        subscriptions = new ArrayList<>();

                        // Each product id is checked against subscription ids, then product ids,
                        // then consumable ids, and lands in the first group that lists it; ids in
                        // none are dropped. A purchase with products a and b, where a is a
                        // subscription id and b a consumable id, gives one pair in each group.
                        for (Purchase purchase : refreshedPurchases) {
                            for (String productId : purchase.getProducts()) {
                                if (BillingPayClient.getProductConfig(payClient).getSubscriptionIds().contains(productId)) {
                                    subscriptions.add(new Pair<>(productId, purchase));

                                } else if (BillingPayClient.getProductConfig(payClient).getProductIds().contains(productId)) {
                                    nonConsumables.add(new Pair<>(productId, purchase));

                                } else if (BillingPayClient.getProductConfig(payClient).getConsumableIds().contains(productId)) {
                                    consumables.add(new Pair<>(productId, purchase));
                                }
                            }
                        }

                        iterator = consumables.iterator();
                        // Zero makes each later phase start at its first item instead of at a
                        // resume branch.
                        resumeAt = 0;
                    }

                    // Consumable purchases
                    if (resumeAt <= 3) {
                        while (true) {
                            boolean consumed;
                            // Resuming after consumePurchase: a true result records the token in
                            // the handled set.
                            if (resumeAt == 3) {
                                resumeAt = 0;
                                consumed = (Boolean) stepResult;
                                if (consumed) {
                                    BillingPayClient.getHandledTokens(payClient).add(((Purchase) pair.getSecond()).getPurchaseToken());
                                }
                            } else {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                pair = iterator.next();
                                BillingManagerHolder.getLogger().debug(Config.decode(new byte[]{}, new byte[]{}));

                                // Tokens already in the set count as handled
                                if (!BillingPayClient.getHandledTokens(payClient).contains(((Purchase) pair.getSecond()).getPurchaseToken())) {
                                    // Saves the lists, iterator and pair exactly where case 3
                                    // reads them back, before a consume that may suspend.
                                    this.savedJob = mutex;
                                    this.billingResult = payClient;
                                    this.pendingPurchases = nonConsumables;
                                    this.pendingIterator = subscriptions;
                                    this.currentPair = iterator;
                                    this.pairHolder = pair;
                                    this.state = 3;

                                    stepResult = payClient.consumePurchase((Purchase) pair.getSecond(), this);
                                    if (stepResult == suspended) {
                                        return suspended;
                                    }
                                    // Consume returned without suspending, so the loop goes round
                                    // once with resumeAt 3 to take the same path as a resumed
                                    // call.
                                    resumeAt = 3;
                                    continue;
                                }
                                consumed = true;
                            }

                            // Each consumable item ends with one callback, carrying the purchase
                            // only when it counts as consumed.
                            if (consumed) {
                                BillingPayClient.getProductConfig(payClient).onPurchasesUpdatedEnd(true, (Purchase) pair.getSecond());
                            } else {
                                BillingPayClient.getProductConfig(payClient).onPurchasesUpdatedEnd(false, null);
                            }
                            // The token is removed from the handled set after each item, whether
                            // it was added here or was already there.
                            BillingPayClient.getHandledTokens(payClient).remove(((Purchase) pair.getSecond()).getPurchaseToken());
                        }
                        iterator = nonConsumables.iterator();
                    }

                    // Non-consumable purchases
                    if (resumeAt <= 5) {
                        while (true) {
                            // Reached after the send resumes or returns directly: the item is
                            // reported as completed with its purchase.
                            if (resumeAt == 5) {
                                resumeAt = 0;
                                BillingPayClient.getProductConfig(payClient).onPurchasesUpdatedEnd(true, (Purchase) pair.getSecond());
                            } else {
                                boolean acknowledged;
                                if (resumeAt == 4) {
                                    resumeAt = 0;
                                    // Resuming after acknowledgePurchaseFor: a true result records
                                    // the token in the ignored set.
                                    acknowledged = (Boolean) stepResult;
                                    BillingManagerHolder.getLogger().debug(Config.decode(new byte[]{}, new byte[]{}));
                                    if (acknowledged) {
                                        BillingPayClient.getIgnoredTokens(payClient).add(((Purchase) pair.getSecond()).getPurchaseToken());
                                    }
                                } else {
                                    if (!iterator.hasNext()) {
                                        break;
                                    }
                                    pair = iterator.next();
                                    BillingManagerHolder.getLogger().debug(Config.decode(new byte[]{}, new byte[]{}));
                                    // A token already in the ignored set counts as acknowledged,
                                    // skips the acknowledge call and still sends an event.
                                    if (BillingPayClient.getIgnoredTokens(payClient).contains(((Purchase) pair.getSecond()).getPurchaseToken())) {
                                        BillingManagerHolder.getLogger().debug(Config.decode(new byte[]{}, new byte[]{}));
                                        acknowledged = true;
                                    } else {
                                        // States 4 and 5 keep the subscription list, the
                                        // non-consumable iterator and the pair; the non-consumable
                                        // list is not needed after this loop, so it is not saved.
                                        this.savedJob = mutex;
                                        this.billingResult = payClient;
                                        this.pendingPurchases = subscriptions;
                                        this.pendingIterator = iterator;
                                        this.currentPair = pair;
                                        this.pairHolder = null;
                                        this.state = 4;

                                        stepResult = BillingPayClient.acknowledgePurchaseFor(payClient, (Purchase) pair.getSecond(), this);
                                        if (stepResult == suspended) {
                                            return suspended;
                                        }
                                        resumeAt = 4;
                                        continue;
                                    }
                                }

                                if (acknowledged) {
                                    // Only acknowledged items are sent on, tagged NON_CONSUMABLE
                                    // with the matched product id; the send's result is compared
                                    // only with the suspension sentinel.
                                    PurchaseEvent event = new PurchaseEvent(PurchaseEventType.NON_CONSUMABLE, (Purchase) pair.getSecond(), (String) pair.getFirst());
                                    this.savedJob = mutex;
                                    this.billingResult = payClient;
                                    this.pendingPurchases = subscriptions;
                                    this.pendingIterator = iterator;
                                    this.currentPair = pair;
                                    this.pairHolder = null;
                                    this.state = 5;
                                    if (BillingPayClient.clientSendPurchaseFor(payClient, event, this) == suspended) {
                                        return suspended;
                                    }
                                    resumeAt = 5;
                                    continue;
                                }
                                // An item whose acknowledge returned false gets a callback without
                                // a purchase and sends no event.
                                BillingPayClient.getProductConfig(payClient).onPurchasesUpdatedEnd(false, null);
                            }
                            // Runs after both the sent and the unsent path, removing the token
                            // from the ignored set.
                            BillingPayClient.getIgnoredTokens(payClient).remove(((Purchase) pair.getSecond()).getPurchaseToken());
                        }
                        iterator = subscriptions.iterator();
                    }

                    // Subscription purchases
                    while (true) {
                        // Subscriptions follow the same acknowledge, send and callback steps as
                        // non-consumables, but use the skipped-SKU token set and a SUBSCRIPTION
                        // event.
                        if (resumeAt == 7) {
                            resumeAt = 0;
                            BillingPayClient.getProductConfig(payClient).onPurchasesUpdatedEnd(true, (Purchase) pair.getSecond());
                        } else {
                            boolean acknowledged;
                            if (resumeAt == 6) {
                                resumeAt = 0;
                                acknowledged = (Boolean) stepResult;
                                if (acknowledged) {
                                    BillingPayClient.getSkippedSkus(payClient).add(((Purchase) pair.getSecond()).getPurchaseToken());
                                }
                            } else {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                pair = iterator.next();
                                BillingManagerHolder.getLogger().debug(Config.decode(new byte[]{}, new byte[]{}));
                                // A token already in this set counts as acknowledged, without the
                                // debug log the non-consumable loop writes.
                                if (BillingPayClient.getSkippedSkus(payClient).contains(((Purchase) pair.getSecond()).getPurchaseToken())) {
                                    acknowledged = true;
                                } else {
                                    // Here the iterator goes in pendingPurchases and the pair in
                                    // pendingIterator, matching how cases 6 and 7 restore them.
                                    this.savedJob = mutex;
                                    this.billingResult = payClient;
                                    this.pendingPurchases = iterator;
                                    this.pendingIterator = pair;
                                    this.currentPair = null;
                                    this.pairHolder = null;
                                    this.state = 6;

                                    stepResult = BillingPayClient.acknowledgePurchaseFor(payClient, (Purchase) pair.getSecond(), this);
                                    if (stepResult == suspended) {
                                        return suspended;
                                    }
                                    resumeAt = 6;
                                    continue;
                                }
                            }

                            if (acknowledged) {
                                PurchaseEvent event = new PurchaseEvent(PurchaseEventType.SUBSCRIPTION, (Purchase) pair.getSecond(), (String) pair.getFirst());
                                this.savedJob = mutex;
                                this.billingResult = payClient;
                                this.pendingPurchases = iterator;
                                this.pendingIterator = pair;
                                this.currentPair = null;
                                this.pairHolder = null;
                                this.state = 7;
                                if (BillingPayClient.clientSendPurchaseFor(payClient, event, this) == suspended) {
                                    return suspended;
                                }
                                resumeAt = 7;
                                continue;
                            }
                            BillingPayClient.getProductConfig(payClient).onPurchasesUpdatedEnd(false, null);
                        }
                        // Removes the token whichever path the item took.
                        BillingPayClient.getSkippedSkus(payClient).remove(((Purchase) pair.getSecond()).getPurchaseToken());
                    }
                }
                // Reached after all groups are walked or after an empty refresh, but not after a
                // launch error.
                BillingManagerHolder.getLogger().log(Config.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Releases the lock taken in case 0 or 1 before rethrowing, so a failing step does not
            // leave the mutex held.
            mutex.unlock(null);
            throw throwable;
        }
        // The mutex stays held through every suspension in the pass and is released only here or
        // in the catch.
        mutex.unlock(null);
        return Unit.INSTANCE;
    }
}
