package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.os.Handler;

/**
 * The start poll of an ad SDK adapter: once the gate's first loads have ended, or timeoutMillis
 * have passed since startedAt, the gate completes; otherwise it looks again one second later.
 */
public final class TimeoutRunnable implements Runnable {
    public final AdGate gate;
    public final long startedAt;
    public final long timeoutMillis;
    public final Handler handler;

    public TimeoutRunnable(AdGate gate, long startedAt, long timeoutMillis, Handler handler) {
        this.gate = gate;
        this.startedAt = startedAt;
        this.timeoutMillis = timeoutMillis;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Readiness is checked first, so a ready gate completes at once. Elapsed time follows the
        // wall clock: with timeoutMillis 5000, completion comes on the first poll at or after 5 s.
        if (gate.isReady() || System.currentTimeMillis() - startedAt >= timeoutMillis) {
            gate.onComplete();
        } else {
            // Re-posting itself keeps the gate calls on the handler's thread.
            handler.postDelayed(this, 1000);
        }
    }
}
