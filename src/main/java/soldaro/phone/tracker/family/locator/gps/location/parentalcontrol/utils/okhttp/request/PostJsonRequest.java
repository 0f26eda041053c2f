/*
 * Posts caller-supplied text as-is with the JSON media type. createBody makes the body, and build
 * attaches it to the shared builder.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.request;

import java.util.Map;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.RequestBuilder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostJsonRequest extends OkHttpRequest
{

    public PostJsonRequest(String url, Map<String, Object> headers, String content)
    {
        super(url, headers, content);
    }

    public final RequestBody createBody()
    {
        MediaType mediatype = RequestBuilder.MEDIA_TYPE_JSON;
        String s;
        // Null content becomes an empty body rather than a failure.
        if (content == null)
        {
            s = "";
        } else
        {
            s = content;
        }
        return RequestBody.create(RequestBuilder.MEDIA_TYPE_JSON, s);
    }

    public final Request build(RequestBody requestbody)
    {
        return requestBuilder.post(requestbody).build();
    }
}
