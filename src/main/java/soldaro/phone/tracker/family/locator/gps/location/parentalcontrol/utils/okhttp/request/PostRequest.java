/*
 * Posts the params map serialized as JSON. createBody makes the body, and buildRequest attaches it
 * to the builder that the base constructor prepared.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.request;

import com.google.gson.Gson;

import java.util.Map;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.RequestBuilder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends OkHttpRequest
{

    public PostRequest(String url, Map<String, Object> headers, Map<String, Object> params)
    {
        super(url, headers, params);
    }

    public final RequestBody createBody()
    {
        String s;
        // Gson serializes the map as a JSON object, so {id=3} becomes {"id":3}. A null map yields
        // an empty body that is still typed as JSON.
        if (params != null)
        {
            MediaType mediatype = RequestBuilder.MEDIA_TYPE_JSON;
            s = (new Gson()).toJson(params);
        }
        else
        {
            s = "";
        }
        return RequestBody.create(RequestBuilder.MEDIA_TYPE_JSON, s);
    }

    public final Request buildRequest(RequestBody requestbody)
    {
        // Any RequestBody works here; PostBuilder passes the one from createBody.
        return requestBuilder.post(requestbody).build();
    }

}
