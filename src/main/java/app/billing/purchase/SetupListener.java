/*
 * Bridges BillingClientStateListener callbacks to the CancellableContinuation that
 * ServiceConnector waits on. Both callbacks resume only while the continuation is still active.
 * This makes the first callback win: a disconnect after setup finished, or a setup result after a
 * disconnect, is ignored.
 */
package app.billing.purchase;

import app.billing.BillingManagerHolder;

import com.android.billingclient.api.BillingResult;

import com.android.billingclient.api.BillingClientStateListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.Intrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Logger;

public final class SetupListener implements BillingClientStateListener {
    public final /* synthetic */ int attempt;
    public final /* synthetic */ CancellableContinuation<BillingResult> continuation;

    public SetupListener(CancellableContinuation<? super BillingResult> cont, int i) {
        this.continuation = (CancellableContinuation<BillingResult>) cont;
        this.attempt = i;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        final CancellableContinuation<BillingResult> continuation = this.continuation;
        // Resuming an already resumed continuation throws IllegalStateException, so this check
        // also covers a disconnect that arrives after setup.
        if (continuation.isActive()) {
            final Logger logger = BillingManagerHolder.getLogger();
            final byte[] bs = new byte[]{};
            final Config instance = Config.INSTANCE;
            instance.getClass();
            final String str = ByteArrayText.decode(bs, new byte[]{});
            logger.log(str + this.attempt);
            // A disconnect resumes the waiter with null; DisconnectHandler runs only if the
            // coroutine was cancelled at the same moment.
            continuation.resume(null, new DisconnectHandler(this.attempt));
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        byte[] bs = new byte[]{};
        Config.INSTANCE.getClass();
        final String str0 = ByteArrayText.decode(bs, new byte[]{});
        // Throws NullPointerException if the billing library passes a null result.
        Intrinsics.checkNotNullParameter(result, str0);
        final CancellableContinuation<BillingResult> continuation = this.continuation;
        if (continuation.isActive()) {
            final Logger logger = BillingManagerHolder.getLogger();
            final byte[] bs2 = new byte[]{};
            final String str = ByteArrayText.decode(bs2, new byte[]{});
            final int responseCode = result.getResponseCode();
            final byte[] bs3 = new byte[]{};
            final String str1 = ByteArrayText.decode(bs3, new byte[]{});
            final int attemptNumber = this.attempt;
            logger.log(str + responseCode + str1 + attemptNumber);
            // The result is passed through whatever its response code is; no code is treated as a
            // failure here.
            continuation.resume((result), new SetupFailureHandler(this.attempt));
        }
    }
}
