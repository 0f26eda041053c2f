/*
 * Wraps a java.util.function.Predicate as an androidx Predicate. test casts each input to
 * ClipData.Item, so any other type throws ClassCastException. and, negate and or are built by
 * PredicateDefaults around this adapter.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {

    public final java.util.function.Predicate delegate;

    public PredicateAdapter(java.util.function.Predicate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object o) {
        return delegate.test((ClipData.Item) o);
    }

    @Override
    public final Predicate and(Predicate other) {
        return PredicateDefaults.and(this, other);
    }

    @Override
    public final Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public final Predicate or(Predicate other) {
        return PredicateDefaults.or(this, other);
    }
}
