package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

import java.util.Objects;

/**
 * first and second are public and mutable. Changing them while the pair is a key in a hashed
 * collection changes its hash.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class MutablePair<T> {
    @Nullable
    public T first;
    @Nullable
    public T second;

    /**
     * Checks the two objects for equality by delegating to their respective {@link Object#equals(Object)}
     * methods.
     *
     * @param o the {@link Pair} to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair are both considered equal
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return Objects.equals(p.first, this.first) && Objects.equals(p.second, this.second);
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of the Pair
     */
    @Override
    public final int hashCode() {
        // XOR of both hashes, with null as 0: (a, b) and (b, a) collide, and two equal elements
        // give 0.
        return (this.first == null ? 0 : this.first.hashCode()) ^ //
                (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
