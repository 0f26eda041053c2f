/*
 * Marker interface for presenters typed by their view.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

public interface IPresenter<V> {
}
