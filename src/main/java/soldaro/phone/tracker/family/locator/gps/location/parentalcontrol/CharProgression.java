/*
 * An iterable range of characters from first to last with step 1. The constructor normalizes the
 * last element through ProgressionUtil, and iteration is handed to a CharProgressionIterator over
 * the same bounds.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.Iterator;

public class CharProgression implements Iterable<Character>, KMarker {
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char c, char c2) {
        this.first = c;
        this.last = (char) ProgressionUtil.getProgressionLastElement(c, c2, 1);
        this.step = 1;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
