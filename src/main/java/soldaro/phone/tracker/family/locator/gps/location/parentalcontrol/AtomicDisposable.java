/*
 * Disposable held in an atomic reference, so disposal state is read and changed through
 * DisposableUtils acting on the reference itself.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Disposable> implements Disposable {
    public AtomicDisposable() {
    }

    public AtomicDisposable(AtomicDisposable atomicDisposable) {
        // lazySet stores the given disposable as the initial value without a full memory barrier.
        lazySet(atomicDisposable);
    }

    public final boolean isDisposed() {
        return DisposableUtils.isDisposed(get());
    }

    @Override
    public final void dispose() {
        DisposableUtils.dispose(this);
    }
}
