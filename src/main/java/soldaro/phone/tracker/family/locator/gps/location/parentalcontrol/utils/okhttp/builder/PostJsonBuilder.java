/*
 * Holds only a public headers map; declares no other members.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.builder;

import java.util.Map;

public class PostJsonBuilder
{

    public Map<String, Object> headers;
}
