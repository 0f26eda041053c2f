/*
 * Immutable holder of two strings, each set once at construction and read through public final
 * fields.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class TextPair {
    public final String firstValue;
    public final String secondValue;

    // The middle argument is accepted but not stored.
    public TextPair(String first, String middle, String second) {
        this.firstValue = first;
        this.secondValue = second;
    }
}
