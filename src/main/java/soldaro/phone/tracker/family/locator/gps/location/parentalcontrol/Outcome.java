/*
 * Immutable triple of an error, a value and an extra object; the constructor takes the error
 * first.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class Outcome {
    public final Object extra;
    public final Throwable error;
    public final Object value;

    public Outcome(Throwable throwable, Object obj, Object obj2) {
        this.error = throwable;
        this.value = obj;
        this.extra = obj2;
    }
}
