/*
 * Handles each purchase event from the billing client's purchase stream. By event kind, it updates
 * the purchase repository, verifies or clears the cached purchase state, or refreshes VIP status.
 * It then signals the billing client's refresh channel. handlePurchaseEvent is a suspend state
 * machine whose EmitContinuation keeps the label and the locals needed after each of eight
 * suspension points. A resumed call re-enters with a null event and jumps by label to the code
 * after the point where it stopped. Every path that does not throw ends by sending Unit to
 * refreshChannel, the last suspension point.
 */
package app.billing.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import com.android.billingclient.api.Purchase;

import java.util.List;

import app.billing.BillingManagerHolder;
import app.billing.PurchaseManager;
import app.billing.verify.PurchaseEvent;
import app.billing.repository.BillingRepository;
import app.billing.vip.PurchaseState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.SendChannel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlin.coroutines.Continuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;
import app.billing.vip.PurchaseRecord;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.VipStatusHandler;

public final class PurchaseEventCollector<T> implements FlowCollector {
    /**
     * Shared billing state; its repository, purchaseManager, purchaseState, appVerifier and
     * billing fields are read fresh at each step rather than cached.
     */
    public final LocatorState state;

    public final Object handlePurchaseEvent(PurchaseEvent event, Continuation<? super Unit> continuation) {
        // Holds one handlePurchaseEvent call across suspensions: L$0 the collector, L$1 and L$2
        // the event or state objects a later step needs, result the value a suspending call
        // resumed with, and label the next step from 0 to 8.
        @DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1", f = "BillingPayManagerProxy.kt", l = {197, 212,
                218, 220, 236, 256, 279, 290}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public Object L$0;
            public Object L$1;
            public Object L$2;
            public Object result;
            public int label;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this continuation as resuming, so the entry check
                // reuses it instead of wrapping it; the event argument is null on this path and is
                // restored from L$1 where needed.
                label |= 0x80000000;
                return PurchaseEventCollector.this.handlePurchaseEvent(null, this);
            }
        }
        EmitContinuation emitContinuation;
        reuseContinuation: {
            // Reuse happens only for an EmitContinuation with the sign bit set; subtracting
            // Integer.MIN_VALUE clears the bit, so 0x80000003 becomes label 3. Any other
            // continuation, such as the one from a fresh emit, gets a new EmitContinuation at
            // label 0.
            if (EmitContinuation.class.isInstance(continuation)) {
                emitContinuation = (EmitContinuation) (Object) continuation;
                int label = emitContinuation.label;
                if ((label & 0x80000000) != 0) {
                    emitContinuation.label = label - Integer.MIN_VALUE;
                    break reuseContinuation;
                }
            }
            emitContinuation = new EmitContinuation(continuation);
        }
        Object result = emitContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = emitContinuation.label;
        // Stays false unless the verification step returns true, so a missing verifier counts as a
        // failed check.
        boolean verified = false;
        PurchaseEventCollector collector;
        // Each labeled block is a join point: breaking out of it continues at the code just after
        // it, which lets each event kind and each resume case skip to its next step.
        sendRefresh: {
            purchaseChecked: {
                finished: {
                    PurchaseState purchaseState;
                    purchaseCleared: {
                        LocatorState proxy;
                        verificationDone: {
                            verificationResult: {
                                recordQueried: {
                                    purchaseHandled: {
                                        PurchaseState refreshState;
                                        // Label 0 starts a new event; 1 to 8 resume after the
                                        // matching suspension point, restoring saved locals before
                                        // rethrowing any failure in result.
                                        switch (label) {
                                            case 0:
                                                {
                                                    ResultKt.throwOnFailure(result);
                                                    // The kind is chosen by ordinal. 0 replaces a
                                                    // purchase, 1 runs verification when the state's
                                                    // flag is set, 2 adds a purchase and saves its
                                                    // product record, and 3 clears the subscription
                                                    // cache and refreshes VIP status. Other ordinals go
                                                    // straight to the refresh signal.
                                                    int ordinal = event.details.ordinal();
                                                    if (ordinal != 0) {
                                                        if (ordinal != 1) {
                                                            if (ordinal == 2) {
                                                                BillingManagerHolder.ensureInitialized();
                                                                BillingRepository repository = state.repository;
                                                                if (repository == null) {
                                                                    byte[] bytes = {};
                                                                    Intrinsics.throwUninitializedPropertyAccessException(Config.decode(bytes, new byte[]{}));
                                                                    throw null;
                                                                }
                                                                String productId = event.signature;
                                                                Purchase purchase = event.purchase;
                                                                // Both the collector and the event are saved,
                                                                // because the step after addPurchase needs the event
                                                                // and the resumed call receives null for it.
                                                                emitContinuation.L$0 = this;
                                                                emitContinuation.L$1 = event;
                                                                emitContinuation.label = 2;
                                                                // Resumes with label 2, then fetches the product
                                                                // record for the same signature.
                                                                if (repository.addPurchase(purchase, productId, emitContinuation) == suspended) {
                                                                    return suspended;
                                                                }
                                                                collector = this;
                                                                break purchaseHandled;
                                                            }
                                                            if (ordinal == 3) {
                                                                LocatorState locatorState = state;
                                                                // Ordinal 3 only signals refresh when there is no
                                                                // purchase state or the state's repository field is
                                                                // null.
                                                                refreshState = locatorState.purchaseState;
                                                                if (refreshState != null) {
                                                                    BillingManagerHolder.ensureInitialized();
                                                                    // The state's repository field, which
                                                                    // VerifyPurchaseCheck reads as a PurchaseRecord,
                                                                    // must be set for the cache to be cleared.
                                                                    if (refreshState.repository != null) {
                                                                        BillingRepository repository = locatorState.repository;
                                                                        if (repository == null) {
                                                                            byte[] bytes = {};
                                                                            Intrinsics.throwUninitializedPropertyAccessException(Config.decode(bytes, new byte[]{}));
                                                                            throw null;
                                                                        }
                                                                        PurchaseManager purchaseManager = locatorState.purchaseManager;
                                                                        if (purchaseManager == null) {
                                                                            byte[] bytes = {};
                                                                            Intrinsics.throwUninitializedPropertyAccessException(Config.decode(bytes, new byte[]{}));
                                                                            throw null;
                                                                        }
                                                                        // Only the manager's subscription ids are passed to
                                                                        // the cache clear.
                                                                        List<String> subscriptionIds = purchaseManager.subscriptionIds;
                                                                        emitContinuation.L$0 = this;
                                                                        // refreshState is saved so the VIP refresh after
                                                                        // resume can reach its delegate.
                                                                        emitContinuation.L$1 = refreshState;
                                                                        emitContinuation.label = 5;
                                                                        if (repository.clearPurchaseCache(subscriptionIds, emitContinuation) == suspended) {
                                                                            return suspended;
                                                                        }
                                                                        collector = this;
                                                                        // Leaves the switch to the VIP refresh below, the
                                                                        // same place case 5 resumes to.
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            proxy = state;
                                                            purchaseState = proxy.purchaseState;
                                                            if (purchaseState != null) {
                                                                BillingManagerHolder.ensureInitialized();
                                                                // The state's first delegated boolean property gates
                                                                // verification; when it is false or the state is
                                                                // null, the event only triggers the refresh signal.
                                                                if ((Boolean) purchaseState.purchaseState.getValue(purchaseState, PurchaseState.properties[0])) {
                                                                    // Without a verifier, verified stays false, so the
                                                                    // pending purchases are cleared and the state's
                                                                    // purchase is set to null.
                                                                    if (proxy.appVerifier != null) {
                                                                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                                                        VerifyPurchaseCheck verifyPurchaseCheck = new VerifyPurchaseCheck(purchaseState, proxy, null);
                                                                        emitContinuation.L$0 = this;
                                                                        emitContinuation.L$1 = proxy;
                                                                        emitContinuation.L$2 = purchaseState;
                                                                        emitContinuation.label = 6;
                                                                        // VerifyPurchaseCheck runs on the IO dispatcher and
                                                                        // this call waits for its Boolean; proxy and
                                                                        // purchaseState are saved because the failure branch
                                                                        // needs both after resume.
                                                                        result = BuildersKt.withContext(dispatcher, verifyPurchaseCheck, emitContinuation);
                                                                        if (result == suspended) {
                                                                            return suspended;
                                                                        }
                                                                        collector = this;
                                                                        break verificationResult;
                                                                    }
                                                                    collector = this;
                                                                    break verificationDone;
                                                                }
                                                            }
                                                        }
                                                        // Reached when an event kind's condition is not met
                                                        // or the ordinal is above 3; nothing is changed
                                                        // before the refresh signal.
                                                        collector = this;
                                                        break sendRefresh;
                                                    }
                                                    // Ordinal 0: replacePurchase resumes with label 1,
                                                    // and its result, a PurchaseRecord, becomes the
                                                    // state's purchase.
                                                    BillingManagerHolder.ensureInitialized();
                                                    BillingRepository repository = state.repository;
                                                    if (repository == null) {
                                                        byte[] bytes = {};
                                                        Intrinsics.throwUninitializedPropertyAccessException(Config.decode(bytes, new byte[]{}));
                                                        throw null;
                                                    }
                                                    Purchase purchase = event.purchase;
                                                    String productId = event.signature;
                                                    emitContinuation.L$0 = this;
                                                    emitContinuation.label = 1;
                                                    result = repository.replacePurchase(purchase, productId, emitContinuation);
                                                    if (result == suspended) {
                                                        return suspended;
                                                    }
                                                    collector = this;
                                                    break purchaseChecked;
                                                }
                                            // Each resume case restores the collector from L$0,
                                            // rethrows a failure carried by result, and jumps to
                                            // the step after its suspension point.
                                            case 1:
                                                collector = (PurchaseEventCollector) emitContinuation.L$0;
                                                ResultKt.throwOnFailure(result);
                                                break purchaseChecked;
                                            case 2:
                                                event = (PurchaseEvent) emitContinuation.L$1;
                                                collector = (PurchaseEventCollector) emitContinuation.L$0;
                                                ResultKt.throwOnFailure(result);
                                                break purchaseHandled;
                                            case 3:
                                                collector = (PurchaseEventCollector) emitContinuation.L$0;
                                                ResultKt.throwOnFailure(result);
                                                break recordQueried;
                                            case 4:
                                                collector = (PurchaseEventCollector) emitContinuation.L$0;
                                                ResultKt.throwOnFailure(result);
                                                break sendRefresh;
                                            case 5:
                                                refreshState = (PurchaseState) emitContinuation.L$1;
                                                collector = (PurchaseEventCollector) emitContinuation.L$0;
                                                ResultKt.throwOnFailure(result);
                                                // Case 5 leaves the switch and continues at the VIP
                                                // refresh.
                                                break;
                                            case 6:
                                                purchaseState = (PurchaseState) emitContinuation.L$2;
                                                proxy = (LocatorState) emitContinuation.L$1;
                                                collector = (PurchaseEventCollector) emitContinuation.L$0;
                                                ResultKt.throwOnFailure(result);
                                                break verificationResult;
                                            case 7:
                                                purchaseState = (PurchaseState) emitContinuation.L$1;
                                                collector = (PurchaseEventCollector) emitContinuation.L$0;
                                                ResultKt.throwOnFailure(result);
                                                break purchaseCleared;
                                            // The refresh signal was the last step, so nothing is
                                            // left to restore.
                                            case 8:
                                                ResultKt.throwOnFailure(result);
                                                return Unit.INSTANCE;
                                            // A label outside 0 to 8 cannot be resumed, so an
                                            // IllegalStateException is thrown.
                                            default:
                                                {
                                                    byte[] bytes = {};
                                                    Config.decoder.getClass();
                                                    String message = ByteArrayText.decode(bytes,
                                                            new byte[]{});
                                                    throw new IllegalStateException(message);
                                                }
                                        }
                                        // After the subscription cache is cleared, the state's
                                        // delegate, when set, is told to refresh VIP status.
                                        VipStatusHandler vipStatusHandler = refreshState.delegate;
                                        if (vipStatusHandler != null) {
                                            vipStatusHandler.vipStatusRefresh();
                                        }
                                        break finished;
                                    }
                                    // Ordinal 2 after addPurchase: the product record for the
                                    // event's signature is fetched. L$1 is cleared because the
                                    // event is no longer needed.
                                    BillingRepository repository = collector.state.repository;
                                    if (repository == null) {
                                        byte[] bytes = {};
                                        Intrinsics.throwUninitializedPropertyAccessException(Config.decode(bytes, new byte[]{}));
                                        throw null;
                                    }
                                    String productId = event.signature;
                                    emitContinuation.L$0 = collector;
                                    emitContinuation.L$1 = null;
                                    emitContinuation.label = 3;
                                    result = repository.fetchProductInfo(productId, emitContinuation);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                // A null record skips saving. Otherwise it is saved with false as
                                // the second argument, and the call resumes with label 4 straight
                                // at the refresh signal.
                                PurchaseRecord purchaseRecord = (PurchaseRecord) result;
                                if (purchaseRecord != null) {
                                    BillingRepository repository = collector.state.repository;
                                    if (repository == null) {
                                        byte[] bytes = {};
                                        Intrinsics.throwUninitializedPropertyAccessException(Config.decode(bytes, new byte[]{}));
                                        throw null;
                                    }
                                    emitContinuation.L$0 = collector;
                                    emitContinuation.label = 4;
                                    if (repository.savePurchase(purchaseRecord, false, emitContinuation) == suspended) {
                                        return suspended;
                                    }
                                }
                                break sendRefresh;
                            }
                            // The verification result arrives boxed, either directly from
                            // withContext or as the resumed result of case 6.
                            verified = (Boolean) result;
                        }
                        // A passing check keeps the current purchase state and goes on to the
                        // refresh signal.
                        if (verified) {
                            break finished;
                        }
                        // On a failed check, pending purchases are cleared from the repository and
                        // then the state's purchase is set to null. purchaseState is saved in L$1
                        // for that last step.
                        BillingRepository repository = proxy.repository;
                        if (repository == null) {
                            byte[] bytes = {};
                            Intrinsics.throwUninitializedPropertyAccessException(Config.decode(bytes, new byte[]{}));
                            throw null;
                        }
                        emitContinuation.L$0 = collector;
                        emitContinuation.L$1 = purchaseState;
                        emitContinuation.L$2 = null;
                        emitContinuation.label = 7;
                        if (repository.clearPendingPurchases(emitContinuation) == suspended) {
                            return suspended;
                        }
                    }
                    purchaseState.setState(null);
                }
                break sendRefresh;
            }
            // Result of replacePurchase, replacing the state's purchase when a state exists.
            PurchaseRecord purchaseInfo = (PurchaseRecord) result;
            PurchaseState purchaseState = collector.state.purchaseState;
            if (purchaseState != null) {
                purchaseState.setState(purchaseInfo);
            }
        }
        // Every path that did not throw ends here: Unit is sent to the billing client's refresh
        // channel.
        BillingPayClient billing = collector.state.billing;
        if (billing == null) {
            byte[] bytes = {};
            Intrinsics.throwUninitializedPropertyAccessException(Config.decode(bytes, new byte[]{}));
            throw null;
        }
        SendChannel refreshChannel = billing.refreshChannel;
        Unit unit = Unit.INSTANCE;
        // Saved locals are cleared before the final suspension so a parked send does not hold the
        // collector, event or state through this continuation.
        emitContinuation.L$0 = null;
        emitContinuation.L$1 = null;
        emitContinuation.L$2 = null;
        emitContinuation.label = 8;
        // send may suspend until the channel accepts the value; the call then resumes at case 8.
        if (refreshChannel.send(unit, emitContinuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * One collector serves all events of a stream; per-event progress lives only in
     * EmitContinuation.
     */
    public PurchaseEventCollector(LocatorState state) {
        this.state = state;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return handlePurchaseEvent((PurchaseEvent) obj, continuation);
    }
}
