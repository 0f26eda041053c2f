package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.List;

import app.billing.PurchaseManager;
import app.billing.purchase.BillingExceptionHandler;
import app.billing.purchase.BillingPayClient;
import app.billing.purchase.Config;
import app.billing.purchase.tracking.ActivityRegistry;
import app.billing.repository.BillingRepository2;
import app.billing.verify.PurchaseVerifier;
import app.billing.vip.CallbackRegistry;
import app.billing.vip.PurchaseState;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

/**
 * The billing module's state (BillingPayManagerProxy of com.billing.pay): one object, set up by
 * BillingClientManager, read by the coroutines of app.billing.purchase.
 */
public final class LocatorState implements CoroutineScope {
    /** Log line for a query asked before the billing client is ready (a hidden string). */
    public static final String TAG = Config.decode(new byte[]{}, new byte[]{});

    /**
     * The instance is built when Holder is first touched, and class initialisation makes that
     * happen once even across threads.
     */
    public static final class Holder {
        public static final LocatorState instance = new LocatorState();
    }

    /** The settings of the module, built by BillingClientManager from its Config. */
    public static final class Options {
        public final List<String> privilegeIds;
        public final List<String> paths;
        public final List<String> extras;
        public final String token;
        public final String userId;
        public final KeyVerifier keyVerifier;
        public final Credential credential;
        public final VipStatusHandler policy;
        public final boolean enabled;
        public final long timeoutMillis;
        /** The module's log. */
        public final Logger logger = app.billing.BillingManagerHolder.getLogger();
        /** Checks the purchases; set once the token was checked. */
        public PurchaseVerifier verifier;

        public Options(List<String> privilegeIds, List<String> paths, List<String> extras, String token, String userId,
                       KeyVerifier keyVerifier, Credential credential, VipStatusHandler policy, boolean enabled,
                       long timeoutMillis) {
            this.privilegeIds = privilegeIds;
            this.paths = paths;
            this.extras = extras;
            this.token = token;
            this.userId = userId;
            this.keyVerifier = keyVerifier;
            this.credential = credential;
            this.policy = policy;
            this.enabled = enabled;
            this.timeoutMillis = timeoutMillis;
        }

        /** The dispatcher the module reports on: the main thread. */
        public kotlinx.coroutines.CoroutineDispatcher coroutineContext() {
            return kotlinx.coroutines.Dispatchers.getMain();
        }
    }

    public BillingPayClient billing;
    public PurchaseManager purchaseManager;
    public BillingRepository2 repository;
    public PurchaseState purchaseState;
    public PurchaseVerifier appVerifier;
    public Logger logger;
    public BillingExceptionHandler exceptionHandler;
    public MainCoroutineDispatcher mainContext;
    /**
     * Volatile so a flag written on one thread is seen by coroutines on another without locking.
     */
    public volatile boolean initialized;
    public volatile boolean connecting;
    public volatile boolean ready;
    /**
     * Both registries are built on first read, not with the state object.
     */
    public final Lazy stateLazy = LazyKt.lazy(CallbackRegistry::new);
    public final Lazy activityRegistry = LazyKt.lazy(ActivityRegistry::new);
    /**
     * A SupervisorJob: one failing coroutine does not cancel the scope or its siblings.
     */
    private final Job job = SupervisorKt.SupervisorJob(null);

    /** The context the module's coroutines run with: its exception handler. */
    public CoroutineContext getContext() {
        // With no handler set the context is empty, so the scope's context is the job alone.
        return exceptionHandler != null ? exceptionHandler : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Every coroutine launched in this scope becomes a child of the one job.
        return job.plus(getContext());
    }

    /** Connects the billing client (a suspending call), as BillingInitCoroutine's first step does. */
    public Object setup(Continuation continuation) {
        // This call throws, so startConnection is never reached with billing unset.
        if (billing == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Config.decode(new byte[]{}, new byte[]{}));
        }
        // The last argument is a default mask: 7 sets bits 0 to 2, so the three numeric arguments
        // take the function's own defaults and the zeros passed are ignored.
        return BillingPayClient.startConnection$default(billing, 0L, 0L, 0.0, continuation, 7);
    }

    /** Product details of the subscriptions (or of the products of productType), as RequestInfo. */
    public Object queryProducts(List<String> productIds, String productType, Continuation continuation) {
        // A null details list from the store ends the call with null; the repository is not asked.
        return sequence(c -> billing.queryProductDetails(productIds, productType, c),
                (details, c) -> details == null ? null : repository.queryProducts((List) details, c), continuation);
    }

    /** Sku details of the one-time products, as RequestInfo. */
    public Object queryInAppProducts(List<String> productIds, Continuation continuation) {
        return querySkuDetails(productIds, Config.decode(new byte[]{}, new byte[]{}), continuation);
    }

    /** Sku details of skuType, as RequestInfo. */
    public Object querySkuDetails(List<String> productIds, String skuType, Continuation continuation) {
        return sequence(c -> billing.querySkuDetails(productIds, skuType, c),
                (details, c) -> details == null ? null : repository.parseSkuDetails((List) details, c), continuation);
    }

    /**
     * Starts the purchase flow of productId with offer planId for listener: the product's details are
     * asked for, then the flow is launched; a launch that fails reaches listener as a launch error.
     */
    public Object launchPurchase(android.app.Activity activity, String productId, String planId, String accountId,
                                 String profileId, PurchaseListener listener, Continuation continuation) {
        // The listener is attached before the query, so the launch error below reaches it.
        purchaseManager.attach(listener);
        // Ids in the subscription list are queried as SUBS, all others as INAPP; the type decides
        // which catalogue the store searches.
        String productType = app.billing.BillingManagerHolder.getProductIdList(purchaseManager).contains(productId)
                ? com.android.billingclient.api.BillingClient.ProductType.SUBS
                : com.android.billingclient.api.BillingClient.ProductType.INAPP;
        return sequence(c -> billing.queryProductDetails(java.util.Collections.singletonList(productId), productType, c),
                (details, c) -> {
                    List list = (List) details;
                    // No details means the store does not know the product: the launch is reported
                    // as failed and the flow is not started.
                    if (list == null || list.isEmpty()) {
                        purchaseManager.notifyLaunchError(productId, null);
                        return kotlin.Unit.INSTANCE;
                    }
                    // One id was asked for, so only the first entry is used.
                    return billing.launchBillingWithDetails(activity, list.get(0), accountId, profileId, planId, null, c);
                }, continuation);
    }

    /** Runs first, then second with first's result: two suspending calls in turn. */
    private static Object sequence(Function1<Continuation, Object> first, Function2<Object, Continuation, Object> second,
                                   Continuation completion) {
        // A state machine: label 0 runs first, label 1 runs second with first's result, label 2
        // passes the final result through.
        final class Steps extends ContinuationImpl {
            int label;

            Steps(Continuation completion) {
                super(completion);
            }

            Object run(Object result) {
                // A failure handed back on resumption is rethrown here, so second never runs after
                // a failed first.
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    label = 1;
                    result = first.invoke(this);
                    // When first suspends, its result later arrives through invokeSuspend with
                    // label 1, and the same run continues at the second step.
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                if (label == 1) {
                    label = 2;
                    // Second's value, or the suspension marker, goes straight back; a later
                    // resumption finds label 2 and returns its result.
                    return second.invoke(result, this);
                }
                return result;
            }

            @Override
            public Object invokeSuspend(Object result) {
                return run(result);
            }
        }
        // Starting with Unit passes throwOnFailure and enters at label 0.
        return new Steps(completion).run(kotlin.Unit.INSTANCE);
    }
}
