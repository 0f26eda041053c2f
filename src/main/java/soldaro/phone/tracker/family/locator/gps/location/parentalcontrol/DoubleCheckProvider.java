/*
 * Memoizes a delegate ValueProvider with double-checked locking. The volatile cache is tested
 * without the lock and again under it, so racing first calls share one stored delegate result.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class DoubleCheckProvider implements ValueProvider<Object> {
    public volatile Object cached;
    public final ValueProvider delegate;

    @Override
    public final Object get() {
        if (this.cached == null) {
            synchronized (this) {
                if (this.cached == null) {
                    Object obj = this.delegate.get();
                    Checks.checkNotNull(obj);
                    this.cached = obj;
                }
            }
        }
        return this.cached;
    }

    public DoubleCheckProvider(ValueProvider valueProvider) {
        this.delegate = valueProvider;
    }
}
