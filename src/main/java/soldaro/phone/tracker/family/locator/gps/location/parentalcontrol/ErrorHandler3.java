/*
 * Callback that receives an AdException subtype for handling.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface ErrorHandler3<T extends AdException> {
    void handleError(T t);
}
