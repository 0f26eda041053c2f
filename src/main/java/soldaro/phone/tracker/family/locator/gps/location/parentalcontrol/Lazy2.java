/*
 * Wraps a ComponentProvider so that its get runs at most once. The result is cached in a volatile
 * field, and the UNINITIALIZED sentinel marks the empty state.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class Lazy2<T> implements ComponentProvider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile ComponentProvider<T> provider;

    public Lazy2(ComponentProvider<T> componentProvider) {
        this.provider = componentProvider;
    }

    // Double-checked lazy initialization; the delegate is released after the first call.
    @Override // soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ComponentProvider
    public final T get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        // Comparing with the sentinel instead of null lets a null result be cached as well. If
        // provider.get throws, instance stays UNINITIALIZED and the provider is kept, so the next
        // call tries again.
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.provider.get();
                    this.instance = obj;
                    this.provider = null;
                }
            }
        }
        return (T) obj;
    }
}
