/*
 * Marker interface for models; declares no methods.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

public interface IModel {
}
