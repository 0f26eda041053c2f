/*
 * Base for multipart requests. The constructor checks the URL and sets it, plus any headers, on a
 * Request.Builder. It also keeps the file path and form params for a subclass to turn into the
 * body.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.request;

import java.util.Map;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.RequestBuilder;

import okhttp3.Headers;
import okhttp3.Request;

public abstract class OkHttpMultipartRequest
{
    public final Request.Builder requestBuilder;
    public final String filePath;
    public final Map<String, Object> headers;
    public final Map<String, Object> formParams;

    public OkHttpMultipartRequest(String s, String filePathA, Map<String, Object> headersA, Map<String, Object> formParamsA)
    {
        requestBuilder = new Request.Builder();
        filePath = filePathA;
        headers = headersA;
        formParams = formParamsA;
        // A null URL throws IllegalArgumentException before the builder gets a URL, so no request
        // can be made from it.
        if (s == null)
        {
            throw new IllegalArgumentException("url cannot be found.");
        }
        else
        {
            requestBuilder.url(s);
            // Headers are applied only when buildHeaders returns a non-null set; otherwise the
            // builder keeps its defaults.
            Headers headers1 = RequestBuilder.buildHeaders(headers);
            if (headers1 != null)
            {
                requestBuilder.headers(headers1);
            }
            return;
        }
    }
}
