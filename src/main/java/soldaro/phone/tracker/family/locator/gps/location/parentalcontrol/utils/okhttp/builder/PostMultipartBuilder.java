package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.builder;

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
}
