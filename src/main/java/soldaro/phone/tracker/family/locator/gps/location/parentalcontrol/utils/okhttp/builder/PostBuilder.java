/*
 * Turns the inherited url, headers and params into a JSON-bodied POST and wraps it in an
 * OkHttpClient.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.builder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.OkHttpClient;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.request.PostRequest;

public class PostBuilder extends OkHttpRequestBuilder
{

    public PostBuilder()
    {
    }

    public final OkHttpClient build()
    {
        // The url must be set first, or the PostRequest constructor throws
        // IllegalArgumentException.
        PostRequest request = new PostRequest(url, headers, params);
        return new OkHttpClient(request.buildRequest(request.createBody()));
    }
}
