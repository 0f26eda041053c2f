/*
 * One predicate class with three behaviors chosen by an int kind: 0 and 1 delegate to
 * IntentSanitizer.Builder checks, and any other value goes to PredicateUtils.matches. The negate,
 * and and or methods have the same body in every branch, so for every kind they wrap this instance
 * through PredicateUtils.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SwitchPredicate implements Predicate {
    public final int kind;

    /**
     * kind is fixed at construction; for example new SwitchPredicate(1).test(s) always routes to
     * the String check.
     */
    public SwitchPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.f(obj);
            case 1:
                // Kind 1 casts the input to String, so an argument of another type throws
                // ClassCastException.
                return IntentSanitizer.Builder.h((String) obj);
            default:
                return PredicateUtils.matches(obj);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return PredicateUtils.negate(this);
            case 1:
                return PredicateUtils.negate(this);
            default:
                return PredicateUtils.negate(this);
        }
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return PredicateUtils.and(this, predicate);
            case 1:
                return PredicateUtils.and(this, predicate);
            default:
                return PredicateUtils.and(this, predicate);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return PredicateUtils.or(this, predicate);
            case 1:
                return PredicateUtils.or(this, predicate);
            default:
                return PredicateUtils.or(this, predicate);
        }
    }
}
