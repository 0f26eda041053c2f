/*
 * Base holder for request settings; callers fill these public fields before a subclass's build.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.builder;

import java.util.Map;

public abstract class OkHttpRequestBuilder
{

    public String url;
    public Map<String, Object> headers;
    public Map<String, Object> params;

    public OkHttpRequestBuilder()
    {
    }
}
