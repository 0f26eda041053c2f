/*
 * Interface with an empty body, so implementers need provide nothing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp;

public interface IHttpParser {
}
