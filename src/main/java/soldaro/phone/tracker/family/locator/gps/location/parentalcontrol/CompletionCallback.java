/*
 * Declares a single no-argument callback that is fired when an operation completes.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface CompletionCallback {
    void onComplete();
}
