package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * Media types and header building shared by the request classes.
 */
public class RequestBuilder {
    /**
     * Parsed once and shared by every request.
     */
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType MEDIA_TYPE_FILE = MediaType.parse("application/octet-stream");

    /**
     * A null or empty map gives null, so the request keeps no extra headers. Each value is sent as
     * its string form.
     */
    public static Headers buildHeaders(Map<String, Object> headers) {
        if (headers == null || headers.isEmpty()) {
            return null;
        }
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, Object> entry : headers.entrySet()) {
            // add keeps repeated header names. A null value is sent as the text "null".
            builder.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }
}
