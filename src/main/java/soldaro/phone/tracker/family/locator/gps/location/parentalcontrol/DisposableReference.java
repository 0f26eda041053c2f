/*
 * Atomic holder whose dispose() clears the value and passes the removed value to releaseValue.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableReference<T> extends AtomicReference<T> implements Disposable {
    public abstract void releaseValue(T value);

    public DisposableReference(T value) {
        super(value);
    }

    @Override
    public final void dispose() {
        T andSet;
        // The plain get() skips the atomic write once the value is cleared. getAndSet lets only
        // one of several concurrent dispose calls receive the non-null value, so releaseValue runs
        // at most once.
        if (get() == null || (andSet = getAndSet(null)) == null) {
            return;
        }
        releaseValue(andSet);
    }

    /**
     * Also true for an instance constructed with null.
     */
    public final boolean isCleared() {
        return get() == null;
    }
}
