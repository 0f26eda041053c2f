/*
 * Base for single-body requests. Each constructor rejects a null URL, sets the URL and any
 * converted headers on a Request.Builder, and stores what the subclass turns into a body. The
 * store is either raw content text or a params map. Subclasses then call post or get on
 * requestBuilder.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.request;

import java.util.Map;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.RequestBuilder;

import okhttp3.Headers;
import okhttp3.Request;

public abstract class OkHttpRequest
{

    /**
     * Shared with subclasses; the URL and headers are already applied by the end of construction.
     */
    public final Request.Builder requestBuilder;
    public final Map<String, Object> headers;
    public String content;
    public Map<String, Object> params;

    /**
     * Overload for raw body text, used by PostJsonRequest; params stays null.
     */
    public OkHttpRequest(String url, Map<String, Object> headersA, String content)
    {
        requestBuilder = new Request.Builder();
        headers = headersA;
        this.content = content;
        // Fields are assigned before this check, but a null URL still aborts construction with
        // IllegalArgumentException.
        if (url == null)
        {
            throw new IllegalArgumentException("url cannot be found.");
        }
        else
        {
            requestBuilder.url(url);
            Headers headers1 = RequestBuilder.buildHeaders(headersA);
            if (headers1 != null)
            {
                requestBuilder.headers(headers1);
            }
            return;
        }
    }

    /**
     * Overload for a params map, used by GetRequest and PostRequest; content stays null.
     */
    public OkHttpRequest(String url, Map<String, Object> headers1, Map<String, Object> params)
    {
        requestBuilder = new Request.Builder();
        headers = headers1;
        this.params = params;
        if (url == null)
        {
            throw new IllegalArgumentException("url cannot be found.");
        }
        else
        {
            requestBuilder.url(url);
            Headers headers = RequestBuilder.buildHeaders(headers1);
            if (headers != null)
            {
                requestBuilder.headers(headers);
            }
            return;
        }
    }
}
