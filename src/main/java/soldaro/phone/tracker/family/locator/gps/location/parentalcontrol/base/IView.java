/*
 * Views report whether they are still active, for presenters to check.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

public interface IView {
	boolean isActive();
}
