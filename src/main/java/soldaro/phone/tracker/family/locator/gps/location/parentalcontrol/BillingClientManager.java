/*
 * Sets up in-app billing from a Config and starts coroutines that talk to it. The constructor
 * turns the Config into LocatorState.Options, checks the server credential and token, and resets a
 * pending value in shared preferences. If billing is enabled, it fills the shared LocatorState
 * singleton once: purchase manager, pay client, repository and purchase state. It then launches
 * the init coroutine on the main dispatcher. The static helpers launch product-data,
 * subscription-data and purchase coroutines. Each runs in a lifecycle owner's scope, with the main
 * dispatcher joined to the LocatorState context, so the constructor must have run first.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.billing.purchase.BillingExceptionHandler;
import app.billing.purchase.BillingInitCoroutine;
import app.billing.purchase.SubDataCoroutine;
import app.billing.purchase.BillingPayClient;
import app.billing.purchase.InAppDataCoroutine;
import app.billing.purchase.PurchaseCoroutine;
import app.billing.repository.BillingRepository;
import app.billing.repository.BillingRepository2;
import app.billing.repository.InternalBillingRepository;
import app.billing.vip.CallbackRegistry;
import app.billing.vip.PurchaseRecord;
import app.billing.vip.PurchaseState;
import app.billing.ActivityLifecycleTracker;
import app.billing.BillingPrefs;
import app.billing.PurchaseManager;
import app.billing.verify.PurchaseVerifier;

public final class BillingClientManager {

    public static BillingClientManager instance;

    public BillingClientManager(Config config, Application context) {
        ArrayList hosts = config.hosts;
        ArrayList paths = config.paths;
        ArrayList extras = config.extras;
        String token = config.token;
        String userId = config.userId;
        // The user id is wrapped in a RawKey and then a KeyVerifier, and passed into the options
        // with the other settings.
        RawKey rawKey = new RawKey(userId);
        KeyVerifier keyVerifier = new KeyVerifier(rawKey);
        String serverUrl = config.serverUrl;
        Credential serverCredential = new Credential(serverUrl);
        VipStatusHandler policy = config.policy;
        boolean enabled = config.enabled;
        long timeoutMillis = config.timeoutMillis;
        LocatorState.Options options = new LocatorState.Options(
                hosts, paths, extras, token, userId, keyVerifier, serverCredential, policy, enabled, timeoutMillis);

        final LocatorState billingProxy = LocatorState.Holder.instance;
        // The module's coroutines (product queries, purchases) run under its exception handler,
        // also when the start is refused below.
        final BillingExceptionHandler exceptionHandler =
                new BillingExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        billingProxy.exceptionHandler = exceptionHandler;
        Credential credential = options.credential;
        // Construction fails when the credential built from the server URL equals
        // CredentialDefaults.placeholder. The exception handler assigned above is already in place
        // when this happens.
        if (Objects.equals(credential.value, CredentialDefaults.placeholder)) {
            throw new IllegalArgumentException(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        }
        String optionsToken = options.token;
        // The token must be non-null, because the PurchaseVerifier below is built from it and
        // stored on the options.
        if (optionsToken == null) {
            throw new IllegalArgumentException(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        }
        if (optionsToken == null) {
            throw new IllegalArgumentException(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        }
        final PurchaseVerifier verifier =
                new PurchaseVerifier(optionsToken);
        options.verifier = verifier;
        final String pendingKey = ByteArrayText.decode(new byte[]{}, new byte[]{});
        // This runs before the enabled check, so every construction writes -1 under the pending
        // key, even a disabled one. commit() writes synchronously.
        SharedPreferences prefs = context.getSharedPreferences(BillingPrefs.NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(pendingKey, -1);
        editor.commit();
        // The logger is handed to the proxy before the enabled check, so a disabled setup still
        // logs through it.
        Logger logger = options.logger;
        billingProxy.logger = logger;
        // A disabled setup stops here: no purchase manager, pay client or repository is created,
        // and initialized stays unchanged.
        if (!options.enabled) {
            return;
        }
        // A second enabled construction throws. The flag is set only after the earlier checks
        // pass, so a construction that failed on credential or token can be retried.
        if (billingProxy.initialized) {
            throw new IllegalArgumentException(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        }
        billingProxy.initialized = true;
        // The proxy starts as neither connecting nor ready.
        billingProxy.connecting = false;
        billingProxy.ready = false;

        final List<String> productIds = options.privilegeIds;
        final List<String> subscriptionIds = options.paths;
        final List<String> extraProductIds = options.extras;
        // The PurchaseManager is stored on the proxy and also kept locally so the BillingPayClient
        // can share it.
        final PurchaseManager purchaseManager = billingProxy.purchaseManager =
                new PurchaseManager(context, null, productIds, subscriptionIds, extraProductIds);
        billingProxy.billing = new BillingPayClient(context, purchaseManager, billingProxy, verifier);
        // The options context is kept only if it is a MainCoroutineDispatcher; otherwise
        // mainContext is null.
        MainCoroutineDispatcher mainContext = options.coroutineContext() instanceof MainCoroutineDispatcher ?
                (MainCoroutineDispatcher) options.coroutineContext() : null;
        billingProxy.mainContext = mainContext;
        context.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        // The repository is initialised with the credential, context and timeout (28800000 ms by
        // default) before it is published on the proxy. The current purchase is then read from it.
        final BillingRepository2 repo = new BillingRepository2(new InternalBillingRepository());
        repo.init(options.credential, context, options.timeoutMillis);
        billingProxy.repository = repo;
        final Object subscriptionProperties = PurchaseState.properties;
        // Reading stateLazy here forces the lazy value and casts it to CallbackRegistry.
        final CallbackRegistry batch = ((CallbackRegistry) billingProxy.stateLazy.getValue());
        BillingRepository repo2 = billingProxy.repository;
        PurchaseRecord currentPurchase = repo2.getCurrentPurchase();
        final BillingRepository2 repo3 = billingProxy.repository;
        VipStatusHandler userPolicy = options.policy;
        billingProxy.purchaseState = new PurchaseState(batch, currentPurchase, repo3, userPolicy);
        // The init coroutine is launched last, after every proxy field it might read is assigned.
        // It runs on the main dispatcher plus the proxy's own context.
        BuildersKt.launch(billingProxy, Dispatchers.getMain().plus(billingProxy.getContext()), CoroutineStart.DEFAULT, new BillingInitCoroutine(billingProxy, null));
    }

    /**
     * Starts with an empty id list and an adapter built with mode 2. The launch runs in the
     * owner's lifecycleScope, so it is cancelled when that lifecycle is destroyed.
     */
    public static void launchWithObserver(LifecycleOwner owner, Observer subscription) {
        final ArrayList<String> ids = new ArrayList<>();
        final ObserverAdapter adapter = new ObserverAdapter(subscription, 2);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
        BuildersKt.launch(lifecycleScope,
                Dispatchers.getMain().plus(LocatorState.Holder.instance.getContext()), CoroutineStart.DEFAULT, new InAppDataCoroutine(ids, adapter, null));
    }

    /**
     * Throws NullPointerException while the static instance field is null, instead of returning
     * null.
     */
    public static BillingClientManager getInstance() {
        BillingClientManager current = instance;
        if (current == null) {
            String msg = ByteArrayText.decode(new byte[]{}, new byte[]{});
            throw new NullPointerException(msg);
        } else {
            return current;
        }
    }

    /**
     * Like launchWithObserver, but loads subscription data for an activity through an
     * ActivityObserverAdapter.
     */
    public static void launchWithActivityObserver(AppCompatActivity activity, Observer subscription) {
        final ActivityObserverAdapter adapter = new ActivityObserverAdapter(subscription);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        BuildersKt.launch(lifecycleScope,
                Dispatchers.getMain().plus(LocatorState.Holder.instance.getContext()), CoroutineStart.DEFAULT, new SubDataCoroutine(adapter, null));
    }

    /**
     * Starts a purchase for the given product and plan. The two extra string arguments are passed
     * as empty strings, and the listener receives the outcome.
     */
    public static void launchActivityRequest(FragmentActivity activity,
                                             @NonNull String productId, @NonNull String planId,
                                             PurchaseListener listener) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        BuildersKt.launch(lifecycleScope,
                Dispatchers.getMain().plus(LocatorState.Holder.instance.getContext()), CoroutineStart.DEFAULT, new PurchaseCoroutine(
                        activity,
                        productId,
                        planId,
                        "",
                        "",
                        listener,
                        null));
    }

    /**
     * Settings passed to {@link BillingClientManager}.
     */
    public static final class Config {
        public String userId;

        public String token;

        public ArrayList hosts;

        public ArrayList paths;

        public ArrayList extras;

        /**
         * Timeout in milliseconds (8 hours).
         */
        public final Long timeoutMillis = 28800000L;

        /**
         * Config's only constructor sets this to true, so a Config built here is always enabled.
         */
        public final boolean enabled;

        public VipStatusHandler policy;

        public String serverUrl = app.billing.purchase.Config.decode(new byte[]{}, new byte[]{});

        public Config() {
            enabled = true;
        }
    }

}
