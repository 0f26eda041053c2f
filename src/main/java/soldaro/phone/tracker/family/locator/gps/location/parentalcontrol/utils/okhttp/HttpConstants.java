/*
 * Class with an empty body that holds no constants or other members.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp;

public class HttpConstants {
}
