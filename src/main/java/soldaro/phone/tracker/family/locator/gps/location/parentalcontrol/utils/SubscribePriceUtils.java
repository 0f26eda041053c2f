/*
 * Price helpers: one formats a float with two decimals, the other picks the first PriceItem found
 * in a request's headers map.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PriceItem;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.RequestInfo;

public class SubscribePriceUtils {
    public static String formatPrice(float price) {
        // Always two decimals, so 3.5f gives "3.50"; the separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(price);
    }

    public static PriceItem findFirstPrice(RequestInfo info) {
        // Returns element 0 of the first non-empty list in map iteration order, or null if every
        // list is null or empty.
        for (Map.Entry entry : info.headers.entrySet()) {
            List item = (List) entry.getValue();
            if (item != null && item.size() > 0) return (PriceItem) item.get(0);
        }
        return null;
    }
}
