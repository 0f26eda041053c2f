/*
 * Callback that reports a result as one message string.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

public interface ActionListener<T> {
    void onResult(String msg);
}
