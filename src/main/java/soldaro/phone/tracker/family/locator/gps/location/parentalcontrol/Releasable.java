/*
 * Deprecated single-method contract for releasing held resources.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

@Deprecated
public interface Releasable {
    void release();
}
