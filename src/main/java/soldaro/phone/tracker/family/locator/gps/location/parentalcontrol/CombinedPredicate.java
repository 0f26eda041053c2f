/*
 * Composes two predicates into one: test hands both and the value to PredicateUtils.testCombined,
 * while and, or and negate wrap this object through PredicateUtils, so chained calls nest combined
 * predicates instead of changing these two fields.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public CombinedPredicate(Predicate predicate, Predicate appliedPredicate) {
        this.first = predicate;
        this.second = appliedPredicate;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return PredicateUtils.testCombined(first, second, obj);
    }
}
