/*
 * Observable source that runs the wrapped Runnable on the subscribing thread; it never emits an
 * item or completes, and RxjavaExecutor uses it to move work onto a scheduler.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

class RunnableSource implements ObservableOnSubscribe<Object> {
    public final Runnable runnable;

    public RunnableSource(Runnable p1) {
        runnable = p1;
    }

    @Override
    public void subscribe(ObservableEmitter e) throws Exception {
        runnable.run();
    }
}
