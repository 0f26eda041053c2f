/*
 * Wraps a Google Play BillingClient in coroutine operations: connecting with exponential backoff,
 * querying purchases, product details and SKU details, launching purchase flows, and acknowledging
 * or consuming purchases. processPurchases and handleRestoredPurchases each query purchases and
 * sort them into owned and unacknowledged ones. They pass the unacknowledged ones through
 * refreshPurchases, then acknowledge or consume what comes back, recording each handled token in
 * one of three synchronized token lists. Every purchase event goes out through clientSendPurchase,
 * which publishes it on a state flow and then waits for a signal on refreshChannel before clearing
 * the flow, so whoever sends on that channel paces event delivery. startConnection and
 * queryPurchasesAsync share one mutex, so a purchase query waits while a connection attempt,
 * including its retry delays, is in progress.
 */
package app.billing.purchase;

import kotlin.ResultKt;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import app.billing.verify.PurchaseEvent;
import app.billing.verify.PurchaseEventType;
import app.billing.BillingManagerHolder;
import app.billing.PurchaseManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.android.billingclient.api.QueryPurchasesParams;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Logger;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ProductDetailsResult;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowCollector;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PurchasesResult;
import com.android.billingclient.api.BillingClient;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.android.billingclient.api.PurchasesUpdatedListener;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.VerificationEngine;
import com.android.billingclient.api.SkuDetailsParams;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.SkuDetailsResult;

public final class BillingPayClient {
    /**
     * Passed to the billing client builder in the constructor and returned by getApplication.
     */
    public final Application application;
    /**
     * Supplies the productIds and consumableIds sets that decide, in processPurchases, whether a
     * purchase is counted as owned and whether a verified purchase is acknowledged, consumed or
     * left alone.
     */
    public PurchaseManager productConfig;
    /**
     * Built once in the constructor with purchaseListener attached; every readiness check, query,
     * connection and launch in this class goes through this one instance.
     */
    public final BillingClient billingClient;
    /**
     * Held by startConnection for its whole connect-and-retry sequence and by queryPurchasesAsync
     * around its query, so on one client those two never run at the same time.
     */
    public final Mutex mutex;
    /**
     * Scope in which refreshPurchases starts its async verification and onPurchasesUpdated
     * launches its processing job; unlike most fields it is not final.
     */
    public CoroutineScope scope;
    public final VerificationEngine verifier;
    /**
     * Holds the current purchase event, or null between events. clientSendPurchase sets it, waits
     * on refreshChannel, then resets it to null. A state flow skips a value equal to its current
     * one, so the reset to null lets an event equal to the previous one still reach collectors.
     */
    public final MutableStateFlow<PurchaseEvent> purchaseEvents;
    /**
     * Signal that clientSendPurchase waits for after publishing an event; one Unit can be
     * buffered, and a further send suspends until clientSendPurchase receives.
     */
    public final Channel<Unit> refreshChannel;
    /**
     * The very same object as purchaseEvents, exposed with the shared-flow type; emitting on
     * either changes both.
     */
    public final MutableSharedFlow<PurchaseEvent> purchaseStream;
    /**
     * Purchase tokens that consumePurchase reported consumed; processPurchases does not consume a
     * purchase whose token is already here.
     */
    public final List<String> skippedSkus;
    /**
     * Purchase tokens that processPurchases acknowledged successfully; a token here is not
     * acknowledged again by that method and gets no second purchased event from it.
     */
    public final List<String> handledTokens;
    /**
     * Purchase tokens that handleRestoredPurchases acknowledged successfully; kept apart from
     * handledTokens, so the two methods track their acknowledgements independently.
     */
    public final List<String> ignoredTokens;
    /**
     * Listener attached to the billing client; it forwards every purchases update, with this
     * client, to onPurchasesUpdated.
     */
    public final PurchasesUpdatedListener purchaseListener;

    public BillingPayClient(Application application, PurchaseManager productConfig, CoroutineScope scope, VerificationEngine verifier) {
        // The null checks run before any field is assigned, so a null argument throws before a
        // billing client is created.
        Intrinsics.checkNotNullParameter(application, Config.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(productConfig, Config.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(scope, Config.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(verifier, Config.decode(new byte[]{}, new byte[]{}));
        this.application = application;
        this.productConfig = productConfig;
        this.scope = scope;
        this.verifier = verifier;
        // Created unlocked; shared by startConnection and queryPurchasesAsync.
        this.mutex = MutexKt.Mutex(false);
        this.purchaseEvents = StateFlowKt.MutableStateFlow(null);
        // Capacity one with SUSPEND: one signal can be buffered ahead of a waiting
        // clientSendPurchase, and a second send made before that one is received suspends the
        // sender.
        this.refreshChannel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        this.purchaseStream = purchaseEvents;
        // Each list is wrapped so that a single add or contains call is synchronized; a contains
        // followed by an add, as the processing methods do, is two separately locked steps.
        this.skippedSkus = Collections.synchronizedList(new ArrayList<>());
        this.handledTokens = Collections.synchronizedList(new ArrayList<>());
        this.ignoredTokens = Collections.synchronizedList(new ArrayList<>());
        // Must be assigned before the builder call below, which attaches it; the lambda captures
        // this so each update is forwarded with the owning client.
        this.purchaseListener = (result, purchases) -> onPurchasesUpdated(this, result, purchases);
        // Pending purchases are reported by the client, but both processing methods act only on
        // purchase state 1, so pending ones are skipped there.
        BillingClient build = BillingClient.newBuilder(application).setListener(purchaseListener).enablePendingPurchases().build();
        Config.decode(new byte[]{}, new byte[]{});
        this.billingClient = build;
    }

    /**
     * Suspending state machine: queries purchases, emits a purchased event for each acknowledged
     * purchase of a configured product and a not-purchased event when there is none, sends
     * unacknowledged purchases through refreshPurchases, then acknowledges or consumes each
     * returned purchase by product set. Returns the queried purchase list. The state object's
     * label picks the resume point: 1 after the query, 2 and 3 after event sends, 4 after refresh,
     * 5 after acknowledging, 6 after the follow-up event, 7 after consuming.
     */
    public static final Object processPurchases(BillingPayClient client, Continuation continuation) {
        // Any throwable raised in the body, checked or not, is rethrown unchanged through
        // sneakyThrow.
        try {
            BillingPayClient current = client;
            QueryInAppContinuation state;
            l1: {
                // A state object of this type whose label has the high bit set means this method
                // is being resumed: the bit is cleared and the saved state reused. Any other
                // continuation is the caller's, so it is wrapped in a fresh state object starting
                // at label 0.
                if (continuation instanceof QueryInAppContinuation) {
                    state = (QueryInAppContinuation) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                state = new QueryInAppContinuation(client, continuation);
            }
            // The value, or failure, the last suspension resumed with; throwOnFailure in each case
            // rethrows a failure at that resume point.
            Object result = state.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Purchase verifiedPurchase = null;
            Iterator verified;
            PurchasesResult purchasesResult;
            // Chooses the work of the final loop: 0 takes the next verified purchase, 1 handles an
            // acknowledge result, 2 handles a consume result.
            int step;
            l2: {
                l3: {
                    List unacknowledged;
                    l4: {
                        Iterator iterator;
                        List owned;
                        l5: {
                            switch (state.label) {
                                case 0:
                                    {
                                        ResultKt.throwOnFailure(result);
                                        BillingClient billingClient = client.billingClient;
                                        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(Config.decode(new byte[]{},
                                                new byte[]{})).build();
                                        Config.decode(new byte[]{},
                                                new byte[]{});
                                        // The client is saved before suspending so case 1 can
                                        // restore it; every later suspension likewise saves each
                                        // local it needs afterwards into the state object.
                                        state.client = client;
                                        state.label = 1;
                                        // If the query completes without suspending, control falls
                                        // straight through to the result handling below.
                                        result = queryPurchases(billingClient, params, state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                case 1:
                                    current = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    break;
                                // Resumes inside the owned-purchase loop with its iterator and
                                // both lists restored, so iteration continues from the purchase
                                // after the one just reported.
                                case 2:
                                    iterator = (Iterator) state.iterator;
                                    owned = (List) state.listOrPurchase;
                                    unacknowledged = (List) state.listOrIterator;
                                    purchasesResult = (PurchasesResult) state.queryResult;
                                    current = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    break l5;
                                // Resumes after the not-purchased event and goes straight to the
                                // refresh step.
                                case 3:
                                    unacknowledged = (List) state.listOrIterator;
                                    purchasesResult = (PurchasesResult) state.queryResult;
                                    current = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    break l4;
                                case 4:
                                    purchasesResult = (PurchasesResult) state.queryResult;
                                    current = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    break l3;
                                // Cases 5 to 7 restore the verified iterator and, for 5 and 7, the
                                // purchase just processed, then set step so the final loop handles
                                // the result.
                                case 5:
                                    verifiedPurchase = (Purchase) state.listOrPurchase;
                                    verified = (Iterator) state.listOrIterator;
                                    purchasesResult = (PurchasesResult) state.queryResult;
                                    current = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    step = 1;
                                    break l2;
                                case 6:
                                    verified = (Iterator) state.listOrIterator;
                                    purchasesResult = (PurchasesResult) state.queryResult;
                                    current = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    step = 0;
                                    break l2;
                                case 7:
                                    verifiedPurchase = (Purchase) state.listOrPurchase;
                                    verified = (Iterator) state.listOrIterator;
                                    purchasesResult = (PurchasesResult) state.queryResult;
                                    current = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    step = 2;
                                    break l2;
                                default:
                                    throw new IllegalStateException(Config.decode(new byte[]{},
                                            new byte[]{}));
                            }
                            purchasesResult = (PurchasesResult) result;
                            // Code 0 is OK. Any other code is logged with its debug message, and
                            // the result's purchase list is returned without sending any event,
                            // acknowledging or consuming anything.
                            if (purchasesResult.billingResult.getResponseCode() != 0) {
                                Logger logger = BillingManagerHolder.getLogger();
                                String s = Config.decode(new byte[]{},
                                        new byte[]{});
                                BillingResult billingResult = purchasesResult.billingResult;
                                logger.warn(s + billingResult.getResponseCode() + Config.decode(new byte[]{},
                                        new byte[]{}) + billingResult.getDebugMessage());
                                Object purchases = purchasesResult.purchases;
                                return purchases;
                            }
                            // unacknowledged gathers purchases for verification; owned counts
                            // acknowledged purchases of configured products and decides whether
                            // the not-purchased event is sent.
                            unacknowledged = new ArrayList<>();
                            owned = new ArrayList<>();
                            iterator = purchasesResult.purchases.iterator();
                        }
                        while (iterator.hasNext()) {
                            Purchase purchase = (Purchase) iterator.next();
                            BillingManagerHolder.getLogger()
                                    .debug(Config.decode(new byte[]{},
                                    new byte[]{}) + purchase);
                            List skus = purchase.getProducts();
                            Config.decode(new byte[]{},
                                    new byte[]{});
                            // First product id, or null when the purchase lists no products; such
                            // purchases are skipped entirely.
                            String productId = (String) CollectionsKt.getOrNull(skus, 0);
                            // State 1 is purchased; pending and unspecified purchases go into
                            // neither list.
                            if (productId != null && purchase.getPurchaseState() == 1) {
                                if (purchase.isAcknowledged()) {
                                    // An acknowledged purchase whose product is not in productIds
                                    // is neither counted as owned nor reported.
                                    if (current.productConfig.getProductIds().contains(productId)) {
                                        owned.add(purchase);
                                        PurchaseEvent event = new PurchaseEvent(PurchaseEventType.PRODUCT_PURCHASED, purchase, productId);
                                        state.client = current;
                                        state.queryResult = purchasesResult;
                                        state.listOrIterator = unacknowledged;
                                        state.listOrPurchase = owned;
                                        state.iterator = iterator;
                                        state.label = 2;
                                        // clientSendPurchase returns only after refreshChannel
                                        // yields a signal, so each owned purchase waits until the
                                        // previous event has been signalled; with label 2 saved,
                                        // resumption continues with the next purchase.
                                        if (current.clientSendPurchase(event, state) == suspended) {
                                            return suspended;
                                        }
                                    }
                                } else {
                                    unacknowledged.add(purchase);
                                }
                            }
                        }
                        // Example: two acknowledged purchases whose products are both missing from
                        // productIds leave owned empty, so one not-purchased event is sent even
                        // though purchases exist. The event carries a placeholder purchase and an
                        // empty product id.
                        if (owned.size() == 0) {
                            PurchaseEvent event = new PurchaseEvent(PurchaseEventType.PRODUCT_NOT_PURCHASED,
                                    new Purchase(Config.decode(new byte[]{},
                                    new byte[]{}), ""), "");
                            state.client = current;
                            state.queryResult = purchasesResult;
                            state.listOrIterator = unacknowledged;
                            state.listOrPurchase = null;
                            state.iterator = null;
                            state.label = 3;
                            if (current.clientSendPurchase(event, state) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    state.client = current;
                    state.queryResult = purchasesResult;
                    state.listOrIterator = null;
                    state.listOrPurchase = null;
                    state.iterator = null;
                    state.label = 4;
                    // Runs VerifiedPurchasesFilter over the unacknowledged purchases; its returned
                    // list, not the input list, drives the acknowledge and consume loop below.
                    result = current.refreshPurchases(unacknowledged, state);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                verified = ((List) result).iterator();
                step = 0;
            }
            // Runs until the verified iterator is exhausted; every suspension returns from the
            // method and resumes into this loop through cases 5 to 7 with step set.
            while (true) {
                switch (step) {
                    case 0:
                        {
                            if (verified.hasNext()) {
                                verifiedPurchase = (Purchase) verified.next();
                                List skus = verifiedPurchase.getProducts();
                                Config.decode(new byte[]{}, new byte[]{});
                                String productId = (String) CollectionsKt.getOrNull(skus, 0);
                                if (productId != null) {
                                    // productIds is checked first, so a product listed in both
                                    // productIds and consumableIds is acknowledged and never
                                    // consumed.
                                    if (current.productConfig.getProductIds().contains(productId)) {
                                        // A token already in handledTokens is passed over, so
                                        // repeated calls do not acknowledge or report the same
                                        // purchase twice.
                                        if (!current.handledTokens.contains(verifiedPurchase.getPurchaseToken())) {
                                            state.client = current;
                                            state.queryResult = purchasesResult;
                                            state.listOrIterator = verified;
                                            state.listOrPurchase = verifiedPurchase;
                                            state.label = 5;
                                            result = current.acknowledgePurchase(verifiedPurchase, state);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            step = 1;
                                            continue;
                                        }
                                        step = 0;
                                        continue;
                                    }
                                    // A consumable is consumed unless its token is already
                                    // recorded in skippedSkus; products in neither set are left
                                    // alone.
                                    if (current.productConfig.getConsumableIds().contains(productId) && !current.skippedSkus.contains(verifiedPurchase.getPurchaseToken())) {
                                        state.client = current;
                                        state.queryResult = purchasesResult;
                                        state.listOrIterator = verified;
                                        state.listOrPurchase = verifiedPurchase;
                                        state.label = 7;
                                        result = current.consumePurchase(verifiedPurchase, state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        step = 2;
                                        continue;
                                    }
                                    step = 0;
                                    continue;
                                }
                                step = 0;
                                continue;
                            }
                            // Iterator exhausted: the originally queried purchase list is
                            // returned, not the verified one.
                            Object purchases = purchasesResult.purchases;
                            return purchases;
                        }
                    case 1:
                        {
                            // Result of acknowledgePurchase. Only true records the token, so a
                            // failed acknowledgement is attempted again on the next call.
                            Boolean acknowledged = (Boolean) result;
                            if (acknowledged) {
                                current.handledTokens.add(verifiedPurchase.getPurchaseToken());
                            }
                            boolean booleanValue = acknowledged;
                            BillingManagerHolder.getLogger()
                                    .debug(verifiedPurchase.getPurchaseToken() + Config.decode(new byte[]{}, new byte[]{})
                                    + booleanValue);
                            // A successful acknowledgement sends a purchased event; resuming at
                            // label 6 goes back to step 0 for the next purchase.
                            if (booleanValue) {
                                PurchaseEventType type = PurchaseEventType.PRODUCT_PURCHASED;
                                List skus = verifiedPurchase.getProducts();
                                Config.decode(new byte[]{}, new byte[]{});
                                String productId = (String) CollectionsKt.getOrNull(skus, 0);
                                if (productId == null) {
                                    productId = Config.decode(new byte[]{},
                                            new byte[]{});
                                }
                                PurchaseEvent event = new PurchaseEvent(type, verifiedPurchase, productId);
                                state.client = current;
                                state.queryResult = purchasesResult;
                                state.listOrIterator = verified;
                                state.listOrPurchase = null;
                                state.label = 6;
                                if (current.clientSendPurchase(event, state) == suspended) {
                                    return suspended;
                                }
                                step = 0;
                                continue;
                            }
                            step = 0;
                            continue;
                        }
                    default:
                        {
                            // Result of consumePurchase. Only true records the token, leaving
                            // failed consumptions for the next call; no event is sent for a
                            // consumption.
                            Boolean consumed = (Boolean) result;
                            if (consumed) {
                                current.skippedSkus.add(verifiedPurchase.getPurchaseToken());
                            }
                            boolean booleanValue = consumed;
                            BillingManagerHolder.getLogger()
                                    .debug(verifiedPurchase.getPurchaseToken() + Config.decode(new byte[]{}, new byte[]{})
                                    + booleanValue);
                            step = 0;
                            continue;
                        }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same query, sort and verify sequence as processPurchases, with these differences: every
     * acknowledged purchase in state 1 counts as owned whatever its product, events use the
     * PURCHASED and NOT_PURCHASED types, and every verified purchase whose token is not in
     * ignoredTokens is acknowledged. Nothing is consumed. Labels: 1 after the query, 2 and 3 after
     * event sends, 4 after refresh, 5 after acknowledging, 6 after the follow-up event.
     */
    public static final Object handleRestoredPurchases(BillingPayClient client, Continuation continuation) {
        try {
            BillingPayClient current = client;
            QuerySubPurchaseContinuation state;
            l1: {
                // Same resume check as processPurchases: a high bit in the label marks re-entry
                // with the saved state, otherwise a new state object wraps the caller.
                if (continuation instanceof QuerySubPurchaseContinuation) {
                    state = (QuerySubPurchaseContinuation) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                state = new QuerySubPurchaseContinuation(client, continuation);
            }
            Object result = state.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Purchase verifiedPurchase;
            Iterator verified;
            PurchasesResult purchasesResult;
            l2: {
                l3: {
                    l4: {
                        List unacknowledged;
                        l5: {
                            Iterator iterator;
                            List owned;
                            l6: {
                                switch (state.label) {
                                    case 0:
                                        {
                                            ResultKt.throwOnFailure(result);
                                            BillingClient billingClient = client.billingClient;
                                            byte[] bs = {};
                                            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(ByteArrayText.decode(bs, new byte[]{})).build();
                                            ByteArrayText.decode(new byte[]{},
                                                    new byte[]{});
                                            state.client = client;
                                            state.label = 1;
                                            result = queryPurchases(billingClient, params, state);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break;
                                        }
                                    case 1:
                                        current = (BillingPayClient) state.client;
                                        ResultKt.throwOnFailure(result);
                                        break;
                                    case 2:
                                        // Resumes inside the owned-purchase loop with its iterator
                                        // and lists restored.
                                        iterator = (Iterator) state.iterator;
                                        owned = (List) state.listOrPurchase;
                                        unacknowledged = (List) state.listOrIterator;
                                        purchasesResult = (PurchasesResult) state.queryResult;
                                        current = (BillingPayClient) state.client;
                                        ResultKt.throwOnFailure(result);
                                        break l6;
                                    case 3:
                                        unacknowledged = (List) state.listOrIterator;
                                        purchasesResult = (PurchasesResult) state.queryResult;
                                        current = (BillingPayClient) state.client;
                                        ResultKt.throwOnFailure(result);
                                        break l5;
                                    case 4:
                                        purchasesResult = (PurchasesResult) state.queryResult;
                                        current = (BillingPayClient) state.client;
                                        ResultKt.throwOnFailure(result);
                                        break l4;
                                    case 5:
                                        verifiedPurchase = (Purchase) state.listOrPurchase;
                                        verified = (Iterator) state.listOrIterator;
                                        purchasesResult = (PurchasesResult) state.queryResult;
                                        current = (BillingPayClient) state.client;
                                        ResultKt.throwOnFailure(result);
                                        break l2;
                                    case 6:
                                        verified = (Iterator) state.listOrIterator;
                                        purchasesResult = (PurchasesResult) state.queryResult;
                                        current = (BillingPayClient) state.client;
                                        ResultKt.throwOnFailure(result);
                                        // Resumes after a purchased event and jumps into the
                                        // search loop below, which skips ignored tokens and
                                        // acknowledges the next purchase.
                                        break l3;
                                    default:
                                        {
                                            byte[] bs = {};
                                            String s = ByteArrayText.decode(bs, new byte[]{});
                                            throw new IllegalStateException(s);
                                        }
                                }
                                purchasesResult = (PurchasesResult) result;
                                // A non-OK code is logged and the result's purchase list returned,
                                // with no events and no acknowledgements.
                                if (purchasesResult.billingResult.getResponseCode() != 0) {
                                    Logger logger = BillingManagerHolder.getLogger();
                                    byte[] bs = {};
                                    String s = ByteArrayText.decode(bs, new byte[]{});
                                    BillingResult billingResult = purchasesResult.billingResult;
                                    logger.warn(s + billingResult.getResponseCode() + ByteArrayText.decode(new byte[]{},
                                            new byte[]{}) + billingResult.getDebugMessage());
                                    Object purchases = purchasesResult.purchases;
                                    return purchases;
                                }
                                unacknowledged = new ArrayList<>();
                                owned = new ArrayList<>();
                                iterator = purchasesResult.purchases.iterator();
                            }
                            while (iterator.hasNext()) {
                                Purchase purchase = (Purchase) iterator.next();
                                Logger logger = BillingManagerHolder.getLogger();
                                byte[] bs = {};
                                logger.debug(ByteArrayText.decode(bs, new byte[]{}) + purchase);
                                List skus = purchase.getProducts();
                                ByteArrayText.decode(new byte[]{}, new byte[]{});
                                String productId = (String) CollectionsKt.getOrNull(skus, 0);
                                if (productId != null && purchase.getPurchaseState() == 1) {
                                    // No product configuration check here, unlike
                                    // processPurchases: any acknowledged purchase with a product
                                    // id is owned and reported.
                                    if (purchase.isAcknowledged()) {
                                        owned.add(purchase);
                                        PurchaseEventType type = PurchaseEventType.PURCHASED;
                                        PurchaseEvent event = new PurchaseEvent(type, purchase, productId);
                                        state.client = current;
                                        state.queryResult = purchasesResult;
                                        state.listOrIterator = unacknowledged;
                                        state.listOrPurchase = owned;
                                        state.iterator = iterator;
                                        state.label = 2;
                                        if (current.clientSendPurchase(event, state) == suspended) {
                                            return suspended;
                                        }
                                    } else {
                                        unacknowledged.add(purchase);
                                    }
                                }
                            }
                            // Sent only when no acknowledged purchased item was found; the
                            // placeholder purchase carries an empty product id.
                            if (owned.size() == 0) {
                                PurchaseEventType type = PurchaseEventType.NOT_PURCHASED;
                                byte[] bs = {-114, 1};
                                String s = ByteArrayText.decode(bs, new byte[]{});
                                Purchase purchase = new Purchase(s, "");
                                PurchaseEvent event = new PurchaseEvent(type, purchase, "");
                                state.client = current;
                                state.queryResult = purchasesResult;
                                state.listOrIterator = unacknowledged;
                                state.listOrPurchase = null;
                                state.iterator = null;
                                state.label = 3;
                                if (current.clientSendPurchase(event, state) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        state.client = current;
                        state.queryResult = purchasesResult;
                        state.listOrIterator = null;
                        state.listOrPurchase = null;
                        state.iterator = null;
                        state.label = 4;
                        // The verified list returned by VerifiedPurchasesFilter replaces the
                        // unacknowledged list for the acknowledge loop.
                        result = current.refreshPurchases(unacknowledged, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    verified = ((List) result).iterator();
                }
                // Finds the first verified purchase whose token is not yet in ignoredTokens and
                // acknowledges it. An immediate result leaves this loop for the handling loop
                // below; a suspension resumes there through label 5. An exhausted iterator returns
                // the queried list.
                while (true) {
                    if (!verified.hasNext()) {
                        Object purchases = purchasesResult.purchases;
                        return purchases;
                    }
                    verifiedPurchase = (Purchase) verified.next();
                    if (!current.ignoredTokens.contains(verifiedPurchase.getPurchaseToken())) {
                        state.client = current;
                        state.queryResult = purchasesResult;
                        state.listOrIterator = verified;
                        state.listOrPurchase = verifiedPurchase;
                        state.label = 5;
                        result = current.acknowledgePurchase(verifiedPurchase, state);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    }
                }
            }
            // Handles one acknowledge result per pass: success records the token, logs, and sends
            // a purchased event. The inner loop then skips tokens already in ignoredTokens and the
            // next acknowledgement starts. The outer loop repeats while acknowledgements finish
            // without suspending.
            do {
                Boolean acknowledged = (Boolean) result;
                // Only a successful acknowledgement records the token, so a failed one is
                // attempted again on a later call.
                if (acknowledged) {
                    current.ignoredTokens.add(verifiedPurchase.getPurchaseToken());
                }
                boolean booleanValue = acknowledged;
                Logger logger = BillingManagerHolder.getLogger();
                String token = verifiedPurchase.getPurchaseToken();
                byte[] bs = {};
                logger.debug(token + ByteArrayText.decode(bs, new byte[]{}) + booleanValue);
                if (booleanValue) {
                    PurchaseEventType type = PurchaseEventType.PURCHASED;
                    List skus = verifiedPurchase.getProducts();
                    ByteArrayText.decode(new byte[]{},
                            new byte[]{});
                    String productId = (String) CollectionsKt.getOrNull(skus, 0);
                    if (productId == null) {
                        productId = ByteArrayText.decode(new byte[]{},
                                new byte[]{});
                    }
                    PurchaseEvent event = new PurchaseEvent(type, verifiedPurchase, productId);
                    state.client = current;
                    state.queryResult = purchasesResult;
                    state.listOrIterator = verified;
                    state.listOrPurchase = null;
                    state.label = 6;
                    if (current.clientSendPurchase(event, state) == suspended) {
                        return suspended;
                    }
                }
                do {
                    // Running out of purchases here, after at least one acknowledgement, also
                    // returns the originally queried list.
                    if (!verified.hasNext()) {
                        Object purchases = purchasesResult.purchases;
                        return purchases;
                    }
                    verifiedPurchase = (Purchase) verified.next();
                } while (current.ignoredTokens.contains(verifiedPurchase.getPurchaseToken()));
                state.client = current;
                state.queryResult = purchasesResult;
                state.listOrIterator = verified;
                state.listOrPurchase = verifiedPurchase;
                state.label = 5;
                result = current.acknowledgePurchase(verifiedPurchase, state);
            } while (result != suspended);
            // Reached only when an acknowledgement suspended; the method resumes at label 5 with
            // the purchase and iterator saved above.
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts VerifiedPurchasesFilter on the IO dispatcher as a job of the client's scope, not the
     * caller's, and suspends until it finishes, returning its purchase list.
     */
    public final Object refreshPurchases(List<? extends Purchase> list, Continuation<? super List<Purchase>> continuation) {
        return BuildersKt.async(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new VerifiedPurchasesFilter(list, this, null)).await((Continuation) continuation);
    }

    /**
     * Switches to IO, builds one product entry per id with the shared type, queries the billing
     * client and suspends on a deferred that the response listener completes. Returns null without
     * querying when the client is not ready or the id list is empty. A non-OK response is logged
     * at debug level and the result's list is still returned.
     */
    public final Object queryProductDetails(List<String> skus, String productType, Continuation<? super List<ProductDetails>> continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        @DebugMetadata(c = "", f = "BillingPayClient.kt", l = {346}, m = "invokeSuspend")
        final class ProductDetailsQuery extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            @Override
            public Object invoke(Object value, Object completion) {
                // Entry for a two-argument suspend lambda: a fresh instance bound to the
                // completion is started with Unit as its first result.
                return new ProductDetailsQuery((Continuation) completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                // Label 1 means the await below has resumed, so result already holds the
                // ProductDetailsResult; any other nonzero label is invalid.
                if (label != 0) {
                    if (label != 1) {
                        byte[] bs = {};
                        String s = ByteArrayText.decode(bs, new byte[]{});
                        throw new IllegalStateException(s);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    if (!BillingPayClient.this.billingClient.isReady() || skus.isEmpty()) {
                        return null;
                    }
                    Iterable iterable = skus;
                    String str = productType;
                    // Presizes the list to the id count; collectionSizeOrDefault returns a
                    // collection's size and 10 for other iterables.
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList arrayList = new ArrayList<>(capacity);
                    for (String productId : (Iterable<String>) iterable) {
                        arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(str).build());
                    }
                    QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(arrayList).build();
                    byte[] bs = {};
                    ByteArrayText.decode(bs, new byte[]{});
                    BillingManagerHolder.getLogger().debug(ByteArrayText.decode(new byte[]{}, new byte[]{}) + productType + ByteArrayText.decode(new byte[]{}, new byte[]{}) + TextUtils.join(ByteArrayText.decode(new byte[]{}, new byte[]{}), skus));
                    BillingClient billingClient = BillingPayClient.this.billingClient;
                    this.label = 1;
                    // The deferred has no parent job; the listener can run on another thread, and
                    // complete resumes the coroutine waiting in await.
                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                    ProductDetailsResponseListener listener = (billingResult, list) -> deferred.complete(new ProductDetailsResult(billingResult, list));
                    billingClient.queryProductDetailsAsync(params, listener);
                    result = deferred.await(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                ProductDetailsResult productDetailsResult = (ProductDetailsResult) result;
                // A failed response is only logged; the caller sees whatever list the result
                // carries.
                if (productDetailsResult.billingResult.getResponseCode() != 0) {
                    Logger logger = BillingManagerHolder.getLogger();
                    byte[] bs = {};
                    String s = ByteArrayText.decode(bs, new byte[]{});
                    BillingResult billingResult = productDetailsResult.billingResult;
                    logger.debug(s + billingResult.getResponseCode() + ByteArrayText.decode(new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
                }
                return productDetailsResult.productDetailsList;
            }

            ProductDetailsQuery(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ProductDetailsQuery((Continuation) completion);
            }
        }
        // The lambda's return value becomes this method's result once it finishes on the IO
        // dispatcher.
        return BuildersKt.withContext(dispatcher, new ProductDetailsQuery(null), continuation);
    }

    /**
     * Same shape as queryProductDetails using the SKU details API: returns null when the client is
     * not ready or the list is empty, otherwise queries and returns the result's list, logging a
     * non-OK code. A null type throws IllegalArgumentException, but only after those checks; for
     * example an empty list with a null type returns null without throwing.
     */
    public final Object querySkuDetails(List<String> skus, String str, Continuation<? super List<? extends SkuDetails>> continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        @DebugMetadata(c = "com.billing.pay.BillingPayClient$querySkuDetails$2", f = "BillingPayClient.kt", l = {371}, m = "invokeSuspend")
        final class SkuDetailsQuery extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            @Override
            public Object invoke(Object value, Object completion) {
                return new SkuDetailsQuery((Continuation) completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                Object value;
                // Label 1 means the await has resumed and result holds the SkuDetailsResult.
                if (label != 0) {
                    if (label != 1) {
                        byte[] bs = {};
                        String s = ByteArrayText.decode(bs, new byte[]{});
                        throw new IllegalStateException(s);
                    }
                    ResultKt.throwOnFailure(result);
                    value = result;
                } else {
                    ResultKt.throwOnFailure(result);
                    if (!BillingPayClient.this.billingClient.isReady() || skus.isEmpty()) {
                        return null;
                    }
                    List<String> list = skus;
                    // Copies the ids into a new ArrayList for the params builder.
                    ArrayList skuList = new ArrayList<>(list);
                    String skuType = str;
                    if (skuType == null) {
                        throw new IllegalArgumentException("SKU type must be set");
                    }
                    SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build();
                    byte[] bs = {};
                    ByteArrayText.decode(bs, new byte[]{});
                    BillingManagerHolder.getLogger().debug(ByteArrayText.decode(new byte[]{}, new byte[]{}) + str + ByteArrayText.decode(new byte[]{}, new byte[]{}) + TextUtils.join(ByteArrayText.decode(new byte[]{}, new byte[]{}), skus));
                    BillingClient billingClient = BillingPayClient.this.billingClient;
                    this.label = 1;
                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                    // The listener completes the deferred with both the billing result and the
                    // details list, which may arrive on another thread.
                    SkuDetailsResponseListener listener = (billingResult, details) -> deferred.complete(new SkuDetailsResult(billingResult, details));
                    billingClient.querySkuDetailsAsync(params, listener);
                    value = deferred.await(this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                SkuDetailsResult skuDetailsResult = (SkuDetailsResult) value;
                if (skuDetailsResult.billingResult.getResponseCode() != 0) {
                    Logger logger = BillingManagerHolder.getLogger();
                    byte[] bs = {};
                    String s = ByteArrayText.decode(bs, new byte[]{});
                    BillingResult billingResult = skuDetailsResult.billingResult;
                    logger.debug(s + billingResult.getResponseCode() + ByteArrayText.decode(new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
                }
                return skuDetailsResult.skuDetailsList;
            }

            SkuDetailsQuery(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new SkuDetailsQuery((Continuation) completion);
            }
        }
        return BuildersKt.withContext(dispatcher, new SkuDetailsQuery(null), continuation);
    }

    /**
     * Takes the client mutex, logs, runs PurchaseCollector on IO, and unlocks before returning the
     * collector's result. Labels: 1 after the lock is acquired, 2 after the collector finishes.
     * Any exception raised after locking unlocks before rethrowing, so the mutex is not left held.
     * While startConnection holds the lock, including during its retry delays, this call waits.
     */
    public final Object queryPurchasesAsync(Continuation<? super List<? extends Purchase>> continuation) {
        try {
            @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {777, 429}, m = "queryPurchasesAsync")
            final class QueryPurchasesContinuation extends ContinuationImpl {
                public Object client;
                public Object mutex;
                public Object result;
                public int label;

                public QueryPurchasesContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    // Marks the state object as resuming so the re-entered method reuses it
                    // instead of wrapping it again.
                    label |= 0x80000000;
                    return BillingPayClient.this.queryPurchasesAsync(this);
                }
            }
            QueryPurchasesContinuation queryPurchasesContinuation;
            l1: {
                if ((Object) continuation instanceof QueryPurchasesContinuation) {
                    queryPurchasesContinuation = (QueryPurchasesContinuation) (Object) continuation;
                    int label = queryPurchasesContinuation.label;
                    if ((label & 0x80000000) != 0) {
                        queryPurchasesContinuation.label = label - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                queryPurchasesContinuation = new QueryPurchasesContinuation(continuation);
            }
            Object result = queryPurchasesContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = queryPurchasesContinuation.label;
            Mutex lock;
            l2: {
                Throwable error;
                BillingPayClient client;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            byte[] bs = {};
                            String s = ByteArrayText.decode(bs, new byte[]{});
                            throw new IllegalStateException(s);
                        }
                        // At label 2 the mutex was saved in the client slot; a failed resume still
                        // unlocks before rethrowing.
                        lock = (Mutex) queryPurchasesContinuation.client;
                        try {
                            ResultKt.throwOnFailure(result);
                            break l2;
                        } catch (Throwable caught) {
                            error = caught;
                            lock.unlock(null);
                            throw error;
                        }
                    }
                    // Label 1: the lock has just been acquired; both the client and the mutex are
                    // restored.
                    lock = (Mutex) queryPurchasesContinuation.mutex;
                    client = (BillingPayClient) queryPurchasesContinuation.client;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    lock = mutex;
                    queryPurchasesContinuation.client = this;
                    queryPurchasesContinuation.mutex = lock;
                    queryPurchasesContinuation.label = 1;
                    if (lock.lock(null, queryPurchasesContinuation) == suspended) {
                        return suspended;
                    }
                    client = this;
                }
                try {
                    Logger logger = BillingManagerHolder.getLogger();
                    byte[] bs = {};
                    byte[] bs1 = {};
                    logger.warn(ByteArrayText.decode(bs, bs1));
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    PurchaseCollector task = new PurchaseCollector(client, null);
                    // Only the mutex is needed after the collector, so it is kept in the client
                    // slot and the mutex slot is cleared.
                    queryPurchasesContinuation.client = lock;
                    queryPurchasesContinuation.mutex = null;
                    queryPurchasesContinuation.label = 2;
                    result = BuildersKt.withContext(dispatcher, task, queryPurchasesContinuation);
                } catch (Throwable caught) {
                    error = caught;
                    lock.unlock(null);
                    throw error;
                }
                if (result == suspended) {
                    return suspended;
                }
            }
            // Reached both on immediate completion and on resumption at label 2, unlocking exactly
            // once on either path.
            lock.unlock(null);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Publishes an event on purchaseEvents, suspends on refreshChannel until a signal arrives,
     * then sets purchaseEvents back to null. Labels: 1 after publishing, 2 after the signal, 3
     * after the reset. Callers in processPurchases and handleRestoredPurchases therefore do not
     * proceed until some code sends on refreshChannel; with no sender, they stay suspended.
     */
    public final Object clientSendPurchase(PurchaseEvent purchaseEvent, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {681, 682, 683}, m = "clientSendPurchase")
        final class ClientSendPurchaseContinuation extends ContinuationImpl {
            public Object client;
            public Object result;
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                // The null event is never read on resumption, because the label is nonzero by then
                // and the publishing branch is skipped.
                return BillingPayClient.this.clientSendPurchase((PurchaseEvent) null, (Continuation) this);
            }

            public ClientSendPurchaseContinuation(Continuation completion) {
                super(completion);
            }
        }
        ClientSendPurchaseContinuation eVar;
        l1: {
            if ((Object) continuation instanceof ClientSendPurchaseContinuation) {
                eVar = (ClientSendPurchaseContinuation) (Object) continuation;
                int label = eVar.label;
                if ((label & 0x80000000) != 0) {
                    eVar.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            eVar = new ClientSendPurchaseContinuation(continuation);
        }
        Object result = eVar.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = eVar.label;
        BillingPayClient client;
        l2: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            byte[] bs = {};
                            String s = ByteArrayText.decode(bs, new byte[]{});
                            throw new IllegalStateException(s);
                        }
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    client = (BillingPayClient) eVar.client;
                    ResultKt.throwOnFailure(result);
                    break l2;
                }
                client = (BillingPayClient) eVar.client;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                FlowCollector events = purchaseEvents;
                eVar.client = this;
                eVar.label = 1;
                if (events.emit(purchaseEvent, eVar) == suspended) {
                    return suspended;
                }
                client = this;
            }
            // Consumes one signal. A signal already buffered before this event is consumed at
            // once, so that event is cleared without waiting.
            ReceiveChannel channel = client.refreshChannel;
            eVar.client = client;
            eVar.label = 2;
            if (channel.receive(eVar) == suspended) {
                return suspended;
            }
        }
        // The reset to null lets collectors see a gap and lets an equal event be published again.
        FlowCollector events = client.purchaseEvents;
        eVar.client = null;
        eVar.label = 3;
        if (events.emit(null, eVar) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Under the mutex, requests a service connection on IO through ServiceConnector. Code 0 (OK)
     * logs and returns; codes 2 (service unavailable) and 12 (network error) wait and retry with
     * the delay multiplied by factor and capped at maxDelay; any other code, or a null result,
     * logs the code and debug message and returns. The mutex is held throughout, sleeps included,
     * and released on every return or exception. Labels: 1 lock acquired, 2 attempt finished, 3
     * retry delay finished.
     */
    public final Object startConnection(long delay, long maxDelay, double factor, Continuation<? super Unit> continuation) {
        try {
            @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {777, 261, 272}, m = "startConnection")
            final class StartConnectionContinuation extends ContinuationImpl {
                public Object client;
                public Object mutex;
                // Before the lock is acquired this holds delay; from the first connection attempt
                // on it holds maxDelay. Each resume branch reads it in the matching role.
                public long firstDelay;
                // Before the lock is acquired this holds maxDelay; from the first attempt on it
                // holds the current delay.
                public long secondDelay;
                public double factor;
                public Object result;
                public int label;

                public StartConnectionContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    // The zero arguments are ignored on resumption; the saved delays and factor
                    // are read from the state object instead.
                    return BillingPayClient.this.startConnection(0L, 0L, 0.0, this);
                }
            }
            StartConnectionContinuation startConnectionContinuation;
            l1: {
                if ((Object) continuation instanceof StartConnectionContinuation) {
                    startConnectionContinuation = (StartConnectionContinuation) (Object) continuation;
                    int label = startConnectionContinuation.label;
                    if ((label & 0x80000000) != 0) {
                        startConnectionContinuation.label = label - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                startConnectionContinuation = new StartConnectionContinuation(continuation);
            }
            Object result = startConnectionContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = startConnectionContinuation.label;
            Mutex lock;
            Throwable error;
            l2: {
                l3: {
                    l4: {
                        l5: {
                            BillingResult billingResult;
                            Integer responseCode;
                            l6: {
                                l7: {
                                    BillingPayClient client;
                                    l8: {
                                        l9: {
                                            if (label != 0) {
                                                if (label != 1) {
                                                    if (label != 2) {
                                                        if (label != 3) {
                                                            byte[] bs = {};
                                                            String s = ByteArrayText.decode(bs,
                                                                    new byte[]{});
                                                            throw new IllegalStateException(s);
                                                        }
                                                        // Label 3: a retry delay has finished, so control
                                                        // goes to the retry loop, which grows the delay and
                                                        // tries again.
                                                        delay = startConnectionContinuation.secondDelay;
                                                        factor = startConnectionContinuation.factor;
                                                        maxDelay = startConnectionContinuation.firstDelay;
                                                        lock = (Mutex) startConnectionContinuation.mutex;
                                                        client = (BillingPayClient) startConnectionContinuation.client;
                                                        try {
                                                            ResultKt.throwOnFailure(result);
                                                            break l8;
                                                        } catch (Throwable caught) {
                                                            error = caught;
                                                            break l2;
                                                        }
                                                    }
                                                    // Label 2: a connection attempt has finished, so
                                                    // control goes to the response-code handling.
                                                    delay = startConnectionContinuation.secondDelay;
                                                    factor = startConnectionContinuation.factor;
                                                    maxDelay = startConnectionContinuation.firstDelay;
                                                    lock = (Mutex) startConnectionContinuation.mutex;
                                                    client = (BillingPayClient) startConnectionContinuation.client;
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                        break l9;
                                                    } catch (Throwable caught) {
                                                        error = caught;
                                                        break l2;
                                                    }
                                                }
                                                // Label 1: the lock has just been acquired, and the
                                                // delays are read in the order saved before locking.
                                                factor = startConnectionContinuation.factor;
                                                maxDelay = startConnectionContinuation.secondDelay;
                                                delay = startConnectionContinuation.firstDelay;
                                                lock = (Mutex) startConnectionContinuation.mutex;
                                                client = (BillingPayClient) startConnectionContinuation.client;
                                                ResultKt.throwOnFailure(result);
                                            } else {
                                                ResultKt.throwOnFailure(result);
                                                lock = mutex;
                                                startConnectionContinuation.client = this;
                                                startConnectionContinuation.mutex = lock;
                                                startConnectionContinuation.firstDelay = delay;
                                                startConnectionContinuation.secondDelay = maxDelay;
                                                startConnectionContinuation.factor = factor;
                                                startConnectionContinuation.label = 1;
                                                if (lock.lock(null, startConnectionContinuation) == suspended) {
                                                    return suspended;
                                                }
                                                client = this;
                                            }
                                            try {
                                                // A fresh mode value is fetched for each attempt and
                                                // handed to ServiceConnector.
                                                int mode = BillingManagerHolder.nextConnectionAttempt();
                                                startConnectionContinuation.client = client;
                                                startConnectionContinuation.mutex = lock;
                                                startConnectionContinuation.firstDelay = maxDelay;
                                                startConnectionContinuation.factor = factor;
                                                startConnectionContinuation.secondDelay = delay;
                                                startConnectionContinuation.label = 2;
                                                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                                result = BuildersKt.withContext(dispatcher, new ServiceConnector(client, mode, null), startConnectionContinuation);
                                                if (result == suspended) {
                                                    break l3;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break l2;
                                            }
                                        }
                                        try {
                                            billingResult = (BillingResult) result;
                                            // A null result gives a null code, which matches
                                            // neither success nor a retryable code and ends in the
                                            // failure log.
                                            if (billingResult != null) {
                                                int code = billingResult.getResponseCode();
                                                responseCode = new Integer(code);
                                            } else {
                                                responseCode = null;
                                            }
                                            if (responseCode != null && responseCode.intValue() == 0) {
                                                break l5;
                                            }
                                            // Only codes 2 and 12 are retried; every other code
                                            // stops here.
                                            if ((responseCode == null || responseCode.intValue() != 2)
                                                    && (responseCode == null || responseCode.intValue() != 12)) {
                                                break l6;
                                            }
                                            startConnectionContinuation.client = client;
                                            startConnectionContinuation.mutex = lock;
                                            startConnectionContinuation.firstDelay = maxDelay;
                                            startConnectionContinuation.factor = factor;
                                            startConnectionContinuation.secondDelay = delay;
                                            startConnectionContinuation.label = 3;
                                            // The first wait uses the unmodified delay; growth
                                            // happens in the loop after each wait.
                                            if (DelayKt.delay(delay, startConnectionContinuation) == suspended) {
                                                break l7;
                                            }
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break l2;
                                        }
                                    }
                                    try {
                                        // Retry with a delay that grows by the factor, capped at the maximum.
                                        do {
                                            // Example with connectIfNeeded's values (1000, 8000,
                                            // 2.0): the waits are 1000, 2000, 4000, 8000, 8000 and
                                            // so on. With the defaults the cap is 120000: 1000 up
                                            // to 64000, then 128000 is capped to 120000. The cast
                                            // truncates the product, and nothing in this method
                                            // limits the number of attempts.
                                            delay = (long) (delay * factor);
                                            if (delay > maxDelay) {
                                                delay = maxDelay;
                                            }
                                            Logger logger = BillingManagerHolder.getLogger();
                                            byte[] bs = {};
                                            byte[] bs1 = {};
                                            logger.warn(ByteArrayText.decode(bs, bs1) + delay);
                                            int mode = BillingManagerHolder.nextConnectionAttempt();
                                            startConnectionContinuation.client = client;
                                            startConnectionContinuation.mutex = lock;
                                            startConnectionContinuation.firstDelay = maxDelay;
                                            startConnectionContinuation.factor = factor;
                                            startConnectionContinuation.secondDelay = delay;
                                            startConnectionContinuation.label = 2;
                                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                            Object connection = BuildersKt.withContext(dispatcher, new ServiceConnector(client, mode, null), startConnectionContinuation);
                                            if (connection == suspended) {
                                                break l3;
                                            }
                                            billingResult = (BillingResult) connection;
                                            if (billingResult != null) {
                                                int code = billingResult.getResponseCode();
                                                responseCode = new Integer(code);
                                            } else {
                                                responseCode = null;
                                            }
                                            if (responseCode != null && responseCode.intValue() == 0) {
                                                break l5;
                                            }
                                            if ((responseCode == null || responseCode.intValue() != 2)
                                                    && (responseCode == null || responseCode.intValue() != 12)) {
                                                break l6;
                                            }
                                            startConnectionContinuation.client = client;
                                            startConnectionContinuation.mutex = lock;
                                            startConnectionContinuation.firstDelay = maxDelay;
                                            startConnectionContinuation.factor = factor;
                                            startConnectionContinuation.secondDelay = delay;
                                            startConnectionContinuation.label = 3;
                                        } while (DelayKt.delay(delay, startConnectionContinuation) != suspended);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break l2;
                                    }
                                }
                                // A retry delay suspended; the lock stays held until the method
                                // resumes at label 3.
                                return suspended;
                            }
                            try {
                                // Non-retryable result: logs the code and debug message, then
                                // leaves through the unlocking return below.
                                Logger logger = BillingManagerHolder.getLogger();
                                StringBuilder builder = new StringBuilder();
                                byte[] bs = {};
                                byte[] bs1 = {};
                                logger.debug(builder.append(ByteArrayText.decode(bs, bs1)).append(responseCode)
                                        .append(ByteArrayText.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(billingResult != null ? billingResult.getDebugMessage() : null).toString());
                                break l4;
                            } catch (Throwable caught) {
                                error = caught;
                                break l2;
                            }
                        }
                        try {
                            Logger logger = BillingManagerHolder.getLogger();
                            byte[] bs = {};
                            byte[] bs1 = {};
                            logger.debug(ByteArrayText.decode(bs, bs1));
                        } catch (Throwable caught) {
                            error = caught;
                            break l2;
                        }
                    }
                    // Normal completion after success or a non-retryable failure; both return
                    // Unit, so callers cannot tell them apart from the return value.
                    lock.unlock(null);
                    return Unit.INSTANCE;
                }
                // A connection attempt suspended; the lock stays held until resumption at label 2.
                return suspended;
            }
            // Exception path: the mutex is released before the throwable is rethrown.
            lock.unlock(null);
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies defaults for arguments whose mask bit is set: bit 1 sets delay to 1000, bit 2 sets
     * maxDelay to 120000, bit 4 sets factor to 2.0. For example, mask 5 replaces delay and factor
     * but keeps the given maxDelay.
     */
    public static Object startConnection$default(BillingPayClient client, long delay, long maxDelay, double factor, Continuation continuation, int mask) {
        return client.startConnection((mask & 1) != 0 ? 1000L : delay, (mask & 2) != 0 ? 120000L : maxDelay, (mask & 4) != 0 ? 2.0 : factor, continuation);
    }

    /**
     * Ensures a connection through connectIfNeeded, then runs LaunchBillingContinuation2 with all
     * the arguments on the main immediate dispatcher and returns its BillingResult. Labels: 1
     * after the connection step, 2 after the launch. The arguments are saved before the first
     * suspension and cleared before the second, so the state object no longer holds the activity
     * or the arguments while the launch runs.
     */
    public final Object launchBillingWithDetails(Activity activity, Object productDetailsParams, String productId, String productType, String oldPurchaseToken, String accountId, Continuation<? super BillingResult> continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {630, 631}, m = "launchBilling")
        final class LaunchBillingDetailsContinuation extends ContinuationImpl {
            public Object client;
            public Object activity;
            public Object productDetailsParams;
            public Object productId;
            public Object productType;
            public Object oldPurchaseToken;
            public Object accountId;
            public Object result;
            public int label;

            public LaunchBillingDetailsContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                // The null arguments are ignored on resumption, because the saved fields are read
                // instead.
                return BillingPayClient.this.launchBillingWithDetails(null, null, null, null, null, null, this);
            }
        }
        LaunchBillingDetailsContinuation launchBillingDetailsContinuation;
        l1: {
            if ((Object) continuation instanceof LaunchBillingDetailsContinuation) {
                launchBillingDetailsContinuation = (LaunchBillingDetailsContinuation) (Object) continuation;
                int label = launchBillingDetailsContinuation.label;
                if ((label & 0x80000000) != 0) {
                    launchBillingDetailsContinuation.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            launchBillingDetailsContinuation = new LaunchBillingDetailsContinuation(continuation);
        }
        Object result = launchBillingDetailsContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = launchBillingDetailsContinuation.label;
        String savedAccountId;
        Activity savedActivity;
        BillingPayClient billingPayClient;
        String savedOldPurchaseToken;
        String savedProductType;
        String savedProductId;
        Object savedParams;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    byte[] bs = {};
                    String s = ByteArrayText.decode(bs, new byte[]{});
                    throw new IllegalStateException(s);
                }
                ResultKt.throwOnFailure(result);
                byte[] bs = {};
                // Label 2 resume: a null launch result throws here instead of being returned.
                Intrinsics.checkNotNullExpressionValue(result, ByteArrayText.decode(bs, new byte[]{}));
                return result;
            }
            savedAccountId = (String) launchBillingDetailsContinuation.accountId;
            savedOldPurchaseToken = (String) launchBillingDetailsContinuation.oldPurchaseToken;
            savedProductType = (String) launchBillingDetailsContinuation.productType;
            savedProductId = (String) launchBillingDetailsContinuation.productId;
            savedParams = launchBillingDetailsContinuation.productDetailsParams;
            savedActivity = (Activity) launchBillingDetailsContinuation.activity;
            billingPayClient = (BillingPayClient) launchBillingDetailsContinuation.client;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            launchBillingDetailsContinuation.client = this;
            savedActivity = activity;
            launchBillingDetailsContinuation.activity = activity;
            savedParams = productDetailsParams;
            launchBillingDetailsContinuation.productDetailsParams = productDetailsParams;
            savedProductId = productId;
            launchBillingDetailsContinuation.productId = productId;
            savedProductType = productType;
            launchBillingDetailsContinuation.productType = productType;
            savedOldPurchaseToken = oldPurchaseToken;
            launchBillingDetailsContinuation.oldPurchaseToken = oldPurchaseToken;
            savedAccountId = accountId;
            launchBillingDetailsContinuation.accountId = accountId;
            launchBillingDetailsContinuation.label = 1;
            // connectIfNeeded returns normally even when the connection fails, so the launch below
            // is attempted either way.
            if (connectIfNeeded(launchBillingDetailsContinuation) == suspended) {
                return suspended;
            }
            billingPayClient = this;
        }
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The immediate main dispatcher runs the task without re-dispatching when already on the
        // main thread; the purchase flow is started from the main thread.
        MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
        LaunchBillingContinuation2 task = new LaunchBillingContinuation2(savedParams, savedProductId, savedProductType, savedOldPurchaseToken, savedAccountId, billingPayClient, savedActivity, null);
        launchBillingDetailsContinuation.client = null;
        launchBillingDetailsContinuation.activity = null;
        launchBillingDetailsContinuation.productDetailsParams = null;
        launchBillingDetailsContinuation.productId = null;
        launchBillingDetailsContinuation.productType = null;
        launchBillingDetailsContinuation.oldPurchaseToken = null;
        launchBillingDetailsContinuation.accountId = null;
        launchBillingDetailsContinuation.label = 2;
        result = BuildersKt.withContext(immediate, task, launchBillingDetailsContinuation);
        if (result == suspended) {
            return suspended;
        }
        byte[] bs = {};
        Intrinsics.checkNotNullExpressionValue(result, ByteArrayText.decode(bs, new byte[]{}));
        return result;
    }

    /**
     * Same sequence as launchBillingWithDetails with a product id, type and offer token: connect
     * if needed, then run LaunchBilling on the main immediate dispatcher and return its non-null
     * BillingResult. Saved arguments are cleared before the launch suspends.
     */
    public final Object launchBilling(Activity activity, String productId, String productType, Object offerToken, Continuation<? super BillingResult> continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {389, 390}, m = "launchBilling")
        final class LaunchBillingContinuation extends ContinuationImpl {
            public Object client;
            public Object activity;
            public Object productId;
            public Object productType;
            public Object offerToken;
            public Object result;
            public int label;

            public LaunchBillingContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return BillingPayClient.this.launchBilling(null, null, null, null, this);
            }
        }
        LaunchBillingContinuation launchBillingContinuation;
        l1: {
            if ((Object) continuation instanceof LaunchBillingContinuation) {
                launchBillingContinuation = (LaunchBillingContinuation) (Object) continuation;
                int label = launchBillingContinuation.label;
                if ((label & 0x80000000) != 0) {
                    launchBillingContinuation.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            launchBillingContinuation = new LaunchBillingContinuation(continuation);
        }
        Object result = launchBillingContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = launchBillingContinuation.label;
        String savedProductType;
        Activity savedActivity;
        BillingPayClient billingPayClient;
        Object savedOfferToken;
        String savedProductId;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    byte[] bs = {};
                    String s = ByteArrayText.decode(bs, new byte[]{});
                    throw new IllegalStateException(s);
                }
                ResultKt.throwOnFailure(result);
                byte[] bs = {};
                // A null launch result throws here rather than being returned to the caller.
                Intrinsics.checkNotNullExpressionValue(result, ByteArrayText.decode(bs, new byte[]{}));
                return result;
            }
            savedOfferToken = launchBillingContinuation.offerToken;
            savedProductType = (String) launchBillingContinuation.productType;
            savedProductId = (String) launchBillingContinuation.productId;
            savedActivity = (Activity) launchBillingContinuation.activity;
            billingPayClient = (BillingPayClient) launchBillingContinuation.client;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            launchBillingContinuation.client = this;
            savedActivity = activity;
            launchBillingContinuation.activity = activity;
            savedProductId = productId;
            launchBillingContinuation.productId = productId;
            savedProductType = productType;
            launchBillingContinuation.productType = productType;
            savedOfferToken = offerToken;
            launchBillingContinuation.offerToken = offerToken;
            launchBillingContinuation.label = 1;
            if (connectIfNeeded(launchBillingContinuation) == suspended) {
                return suspended;
            }
            billingPayClient = this;
        }
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
        // The task receives the restored arguments, so a resumed call launches with the values
        // from the original call.
        LaunchBilling task = new LaunchBilling(savedOfferToken, savedProductId, savedProductType, billingPayClient, savedActivity, null);
        launchBillingContinuation.client = null;
        launchBillingContinuation.activity = null;
        launchBillingContinuation.productId = null;
        launchBillingContinuation.productType = null;
        launchBillingContinuation.offerToken = null;
        launchBillingContinuation.label = 2;
        result = BuildersKt.withContext(immediate, task, launchBillingContinuation);
        if (result == suspended) {
            return suspended;
        }
        byte[] bs = {};
        Intrinsics.checkNotNullExpressionValue(result, ByteArrayText.decode(bs, new byte[]{}));
        return result;
    }

    /**
     * Runs AcknowledgePurchase on the IO dispatcher; the processing methods record the token only
     * when the returned Boolean is true.
     */
    public final Object acknowledgePurchase(Purchase purchase, Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new AcknowledgePurchase(purchase, this, null), continuation);
    }

    /**
     * Static forwarder to acknowledgePurchase on the given client.
     */
    public static final Object acknowledgePurchaseFor(BillingPayClient client, Purchase purchase, Continuation continuation) {
        return client.acknowledgePurchase(purchase, continuation);
    }

    /**
     * Runs ConsumePurchase on the IO dispatcher; processPurchases records the token in skippedSkus
     * only when the returned Boolean is true.
     */
    public final Object consumePurchase(Purchase purchase, Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ConsumePurchase(purchase, this, null), continuation);
    }

    /**
     * Purchases-update callback from the billing client. It launches PurchaseProcessingJob in the
     * client's scope on the main dispatcher and returns at once, so the listener itself does no
     * processing. The purchase list is not null-checked and is passed to the job as is.
     */
    public static final void onPurchasesUpdated(BillingPayClient client, BillingResult billingResult, List list) {
        byte[] bs = {};
        Intrinsics.checkNotNullParameter(client, ByteArrayText.decode(bs, new byte[]{}));
        Intrinsics.checkNotNullParameter(billingResult, ByteArrayText.decode(new byte[]{}, new byte[]{}));
        CoroutineScope scope = client.scope;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PurchaseProcessingJob(client, billingResult, list, null));
    }

    /**
     * Static forwarder to clientSendPurchase on the given client.
     */
    public static final Object clientSendPurchaseFor(BillingPayClient client, PurchaseEvent purchaseEvent, Continuation continuation) {
        return client.clientSendPurchase(purchaseEvent, continuation);
    }

    /**
     * Returns the live synchronized list, not a copy, so additions by callers change which
     * purchases processPurchases skips.
     */
    public static final List getHandledTokens(BillingPayClient client) {
        return client.handledTokens;
    }

    /**
     * Returns the live list; tokens added by callers stop processPurchases from consuming those
     * purchases.
     */
    public static final List getSkippedSkus(BillingPayClient client) {
        return client.skippedSkus;
    }

    /**
     * Static forwarder to refreshPurchases on the given client.
     */
    public static final Object refreshPurchasesFor(BillingPayClient client, List list, Continuation continuation) {
        return client.refreshPurchases(list, continuation);
    }

    /** Queries the purchases of params' type and suspends until the client answers. */
    public static Object queryPurchases(BillingClient billingClient, QueryPurchasesParams params, Continuation<? super PurchasesResult> continuation) {
        // No parent job; the response listener completes it, possibly from another thread.
        CompletableDeferred<PurchasesResult> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> deferred.complete(new PurchasesResult(billingResult, purchases)));
        // Suspends until the listener has run; if it already has, the await returns the result at
        // once.
        return deferred.await(continuation);
    }

    public final Application getApplication() {
        return application;
    }

    /**
     * Returns at once when the client is ready. Otherwise it connects through startConnection with
     * mask 5, so the 0L delay and 0.0 factor are replaced by 1000 and 2.0 while the 8000 cap is
     * kept, giving waits of 1000, 2000, 4000 and then 8000.
     */
    public final Object connectIfNeeded(Continuation<? super Unit> continuation) {
        if (!billingClient.isReady()) {
            Object o = startConnection$default(this, 0L, 8000L, 0.0, continuation, 5);
            if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return o;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the live list used by handleRestoredPurchases to skip tokens it already
     * acknowledged.
     */
    public static final List getIgnoredTokens(BillingPayClient client) {
        return client.ignoredTokens;
    }

    /**
     * Returns the current product configuration; the field is not final, so later reads may see a
     * different object.
     */
    public static final PurchaseManager getProductConfig(BillingPayClient client) {
        return client.productConfig;
    }

    /**
     * Returns the shared mutex itself; locking it from outside also blocks startConnection and
     * queryPurchasesAsync.
     */
    public static final Mutex getMutex(BillingPayClient client) {
        return client.mutex;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
