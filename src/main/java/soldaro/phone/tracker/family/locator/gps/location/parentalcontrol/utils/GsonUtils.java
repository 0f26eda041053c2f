/*
 * Shares one Gson instance and uses it to serialize any object to a JSON string.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import com.google.gson.Gson;

public class GsonUtils {
    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

}
