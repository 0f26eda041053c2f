/*
 * Lazy value whose initializer may run on several threads at once, while only the first result is
 * published. Publishing uses a compare-and-set on the volatile field c, which holds either the
 * UNINITIALIZED sentinel or the value. The thread that wins the set drops the initializer; threads
 * that lose return the winner's value. isInitialized and toString only read c and never trigger
 * initialization.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazyImpl<T> implements LazyValue<T>, Serializable {
    // "c" is the name of the value field below, looked up by reflection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final AtomicReferenceFieldUpdater<SafeLazyImpl<?>, Object> valueUpdater =
            (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SafeLazyImpl.class, Object.class, "c");
    /**
     * Set to null by the thread that publishes, so it can be reclaimed; a reader that then sees
     * null falls through to read c.
     */
    public volatile ValueInitializer<? extends T> initializer;
    public volatile Object c;

    @Override
    public final boolean isInitialized() {
        return this.c != CoroutineUtils.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }


    /**
     * c starts at the sentinel, so the first getValue call always takes the initialization path.
     */
    public SafeLazyImpl(ValueInitializer<? extends T> initializer) {
        ParameterChecks.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.c = CoroutineUtils.UNINITIALIZED;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T getValue() {
        Object obj = this.c;
        Object obj2 = CoroutineUtils.UNINITIALIZED;
        // Fast path: any stored value, including null returned by the initializer, is returned
        // without running the initializer again.
        if (obj != obj2) {
            return (T) obj;
        }
        ValueInitializer<? extends T> valueInitializer = this.initializer;
        if (valueInitializer != null) {
            // Runs without a lock, so concurrent first callers may each invoke the initializer;
            // only one result survives.
            T invoke = valueInitializer.invoke();
            AtomicReferenceFieldUpdater<SafeLazyImpl<?>, Object> atomicReferenceFieldUpdater = valueUpdater;
            boolean z;
            while (true) {
                // Loops while c still holds the sentinel. It exits with z true once this thread
                // stores its result, or with z false as soon as another thread's value is seen.
                if (atomicReferenceFieldUpdater.compareAndSet(this, obj2, invoke)) {
                    z = true;
                    break;
                } else if (atomicReferenceFieldUpdater.get(this) != obj2) {
                    z = false;
                    break;
                }
            }
            if (z) {
                this.initializer = null;
                return invoke;
            }
        }
        // Reached when another thread published first, or when the initializer was already
        // cleared; in both cases c already holds the published value.
        return (T) this.c;
    }
}
