/*
 * Callback that reports either success or a ResultError failure.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface ResultCallback {
    void onError(ResultError error);
    void onSuccess();
}
