/*
 * Declares no methods, so implementing it only adds a type that code can accept or test for.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface EmptyListener {
}
