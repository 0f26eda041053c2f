/*
 * Receives a ValueResult through its single onValue method.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface ValueCallback {
    void onValue(ValueResult value);
}
