/*
 * Coroutine body that makes sure the BillingPayClient's BillingClient is connected. If the client
 * is already ready, it returns null at once. Otherwise it suspends on a cancellable continuation,
 * logs the retry number, and calls startConnection with a SetupListener. When that listener
 * resumes the continuation, the BillingResult, or null on disconnect, becomes this coroutine's
 * result.
 */
package app.billing.purchase;


import app.billing.BillingManagerHolder;

import com.android.billingclient.api.BillingResult;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;


import com.android.billingclient.api.BillingClient;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Logger;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = 772, m = "invokeSuspend")
public final class ServiceConnector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Gets a copy of retries just before suspending.
     */
    public int state;
    public Object client;
    /**
     * Resume label: 0 on first entry, 1 after suspending for the connection; any other value
     * throws IllegalStateException.
     */
    public int attempt;
    public final /* synthetic */ BillingPayClient payClient;
    /**
     * Number passed to SetupListener and added to the log lines; each run makes one
     * startConnection call.
     */
    public final /* synthetic */ int retries;

    public ServiceConnector(BillingPayClient billingPayClient, int i,
                            Continuation<? super ServiceConnector> continuation) {
        super(2, (Continuation) continuation);
        this.payClient = billingPayClient;
        this.retries = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ServiceConnector(payClient, retries, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation completion = (Continuation) o1;
        return new ServiceConnector(payClient, retries, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = attempt;
        if (i != 0) {
            if (i != 1) {
                byte[] bs = {};
                Config.INSTANCE.getClass();
                String str = ByteArrayText.decode(bs, new byte[]{});
                throw new IllegalStateException(str);
            }
            BillingPayClient client = (BillingPayClient) this.client;
            // Rethrows if the continuation was resumed with an exception, for example after
            // cancellation; otherwise obj is the value SetupListener delivered.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            if (payClient.billingClient.isReady()) {
                // Returns null here, the same value SetupListener delivers on a disconnect.
                return null;
            }
            int retries = this.retries;
            BillingPayClient billingPayClient2 = payClient;
            this.client = billingPayClient2;
            state = retries;
            this.attempt = 1;
            // intercepted(this) makes the resume run on this coroutine's dispatcher, and mode 1
            // makes it cancellable. initCancellability must run before the continuation is handed
            // to the listener, so that cancelling the parent job is observed.
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            cancellableContinuationImpl.initCancellability();
            Logger logger = BillingManagerHolder.getLogger();
            Config instance = Config.INSTANCE;
            instance.getClass();
            String message = ByteArrayText.decode(new byte[]{}, new byte[]{});
            logger.log(message + retries);
            BillingClient client = billingPayClient2.billingClient;
            SetupListener listener = new SetupListener(cancellableContinuationImpl, retries);
            client.startConnection(listener);

            // getResult returns COROUTINE_SUSPENDED while the listener has not yet resumed; if
            // startConnection called back at once, the delivered value comes straight back.
            final Object obj2 = cancellableContinuationImpl.getResult();
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
            obj = obj2;
        }
        return obj;
    }
}
