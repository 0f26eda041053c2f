/*
 * Unchecked IllegalArgumentException with a message, optionally caused by a WrappedError.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public class WrappedArgumentException extends IllegalArgumentException {
    public WrappedArgumentException(String msg) {
        super(msg);
    }

    public WrappedArgumentException(String msg, WrappedError cause) {
        super(msg, cause);
    }
}
