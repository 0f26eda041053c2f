package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

/**
 * Holds the child list until ReleaseChildListTask calls notifyAll or 3000 ms pass. The list is emitted
 * from finally, so it is passed on even after an interrupt. A notify sent before the wait begins
 * is not seen, so the full timeout runs.
 */
class HoldChildListSource implements ObservableOnSubscribe<List<ChildEntity>> {
    public final SplashActivity activity;
    public final List children;

    public HoldChildListSource(SplashActivity splashActivity, List list) {
        this.activity = splashActivity;
        this.children = list;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        // Give the start-up work up to 3 seconds to finish, then pass the list on
        synchronized (activity.waitLock) {
            try {
                // wait releases waitLock while blocked, so the notifying side can take it. The
                // wait ends on notify, interrupt or timeout.
                activity.waitLock.wait(3000);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // onNext is called without onComplete, so the stream is never completed here. The
                // value is emitted while waitLock is still held.
                emitter.onNext(children);
            }
        }
    }
}
