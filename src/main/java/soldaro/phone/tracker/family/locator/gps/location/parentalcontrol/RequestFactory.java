/*
 * Single-method factory that creates a Call from a given Request.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface RequestFactory {
    Call create(Request request);
}
