package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Background task that wakes HoldChildListSource if it is already waiting on waitLock.
 */
class ReleaseChildListTask implements ObservableOnSubscribe<Object> {
    public final SplashActivity activity;

    public ReleaseChildListTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Emits no item and never completes the emitter. Its only effect is the notify.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        // Wake anything waiting for the start-up work to finish
        synchronized (this.activity.waitLock) {
            // notifyAll requires holding the monitor, which is why the synchronized block is on
            // the same waitLock.
            this.activity.waitLock.notifyAll();
        }
    }
}
