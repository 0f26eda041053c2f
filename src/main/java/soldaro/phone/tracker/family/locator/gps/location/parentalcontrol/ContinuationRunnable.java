/*
 * Runnable that calls isMainProcess on the stored lifecycle and then hands the callback a
 * TransportResult built from null.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class ContinuationRunnable implements Runnable {
    public final AppLifecycle executor;
    public final AdSdkStartCallback continuation;
    public final int type;

    public ContinuationRunnable(AdSdkStartCallback startCallback, AppLifecycle appLifecycle, int i) {
        this.type = i;
        this.continuation = startCallback;
        this.executor = appLifecycle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches run the same two steps, so every type value, 0 or otherwise, behaves the
        // same.
        switch (this.type) {
            case 0:
                this.executor.isMainProcess();
                // The callback runs on whichever thread executes this runnable, after the
                // lifecycle call.
                this.continuation.onResult(new TransportResult(null));
                return;
            default:
                this.executor.isMainProcess();
                this.continuation.onResult(new TransportResult(null));
                return;
        }
    }
}
