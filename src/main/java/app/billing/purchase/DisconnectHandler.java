/*
 * Cancellation callback that SetupListener passes to CancellableContinuation.resume when the
 * billing service disconnects. kotlinx.coroutines calls it with the cancellation cause only if the
 * waiting coroutine was cancelled while the resume was being delivered. It then writes a debug log
 * line that carries the attempt number it was built with, and returns Unit without rethrowing.
 */
package app.billing.purchase;

import app.billing.BillingManagerHolder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Logger;
import kotlin.Unit;

public final class DisconnectHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final /* synthetic */ int attempt;

    public DisconnectHandler(int i) {
        super(1);
        this.attempt = i;
    }

    @Override
    public Unit invoke(Throwable o) {
        final Throwable th = (Throwable) o;
        final byte[] bs = new byte[]{-3, -66};
        Config.INSTANCE.getClass();
        final String str0 = ByteArrayText.decode(bs, new byte[]{});
        // Throws a NullPointerException if the cause is null, before anything is logged.
        Intrinsics.checkNotNullParameter(th, str0);
        final Logger logger = BillingManagerHolder.getLogger();
        final byte[] bs2 = new byte[]{};
        final String str = ByteArrayText.decode(bs2, new byte[]{});
        logger.debug(str + this.attempt);
        return Unit.INSTANCE;
    }
}
