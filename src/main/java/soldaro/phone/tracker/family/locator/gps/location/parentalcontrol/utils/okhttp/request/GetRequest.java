/*
 * Builds a plain GET from the URL and headers that were set on the shared builder in the
 * constructor.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.request;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public class GetRequest extends OkHttpRequest
{

    public GetRequest(String url, Map<String, Object> headers, Map<String, Object> params)
    {
        super(url, headers, params);
    }

    public final Request build(RequestBody requestbody)
    {
        // The body argument is ignored, because a GET carries no body.
        return requestBuilder.get().build();
    }
}
