/*
 * Utility class with an empty body that holds no methods or state.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp;

public class OkHttpUtils {
}
