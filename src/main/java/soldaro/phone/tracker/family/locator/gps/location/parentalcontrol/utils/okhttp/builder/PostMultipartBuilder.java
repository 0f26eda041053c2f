package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.builder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.OkHttpClient;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.request.PostMultipartRequest;

public class PostMultipartBuilder extends OkHttpRequestBuilder
{
    /**
     * Set once at construction; it is the local path of the file to upload.
     */
    public final String filePath;

    public PostMultipartBuilder(String filePath)
    {
        this.filePath = filePath;
    }

    /**
     * Builds the multipart POST (the file plus params as text parts) and wraps it in a client.
     */
    public final OkHttpClient build()
    {
        PostMultipartRequest request = new PostMultipartRequest(url, filePath, headers, params);
        return new OkHttpClient(request.build(request.createBody()));
    }
}
