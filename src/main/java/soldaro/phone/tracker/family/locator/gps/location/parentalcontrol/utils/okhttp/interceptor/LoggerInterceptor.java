/*
 * Sits in the OkHttp interceptor chain. It forwards the request first, then reads the sent request
 * body, decoding it with the content type's charset. For text-like responses it reads the body
 * into a string and rebuilds the response around that string. IOExceptions and
 * NullPointerExceptions from reading the request, and any exception from handling the response,
 * are caught, so the response is still returned.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggerInterceptor
        implements Interceptor
{

    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final boolean enabled;

    public LoggerInterceptor()
    {
        String tag = "OkHttp";
        // With this non-empty literal tag, enabled is true, so response bodies are always examined
        // below.
        enabled = !TextUtils.isEmpty(tag);
    }

    public static boolean isTextMediaType(MediaType mediatype)
    {
        if (mediatype.type() != null && mediatype.type().equals("text"))
            return true;
        if (mediatype.subtype() != null)
            return mediatype.subtype().equals("json") || mediatype.subtype().equals("xml") || mediatype.subtype().equals("html") || mediatype.subtype().equals("webviewhtml");
        else
            return false;
    }

    @Override
    public final Response intercept(okhttp3.Interceptor.Chain chain) throws IOException
    {
        Request request = chain.request();
        // The start time is taken before proceeding, so the millisecond figure computed below
        // spans the rest of the chain, including the network call.
        long l = System.nanoTime();
        Response response = chain.proceed(request);

        Buffer buffer = new Buffer();
        try
        {
            RequestBody requestbody = request.body();
            Objects.toString(request.url());
            try
            {
                Headers headers = request.headers();
                if (headers != null)
                {
                    (new Gson()).toJson(headers);
                }
            }
            catch (NullPointerException e)
            {
                e.printStackTrace();
            }
            if (requestbody != null)
            {
                // Writing into a local buffer copies the body bytes without sending them again.
                // The charset comes from the content type and falls back to UTF-8 when there is no
                // content type or it names no charset.
                requestbody.writeTo(buffer);
                Charset charset = UTF8;
                MediaType mediatype = requestbody.contentType();
                Charset charset1;
                if (mediatype != null)
                {
                    charset1 = mediatype.charset(charset);
                } else
                {
                    charset1 = charset;
                }
                String s1 = buffer.readString(charset1);
            }
            request.method();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }

        try
        {
            long l1 = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - l);
            // newBuilder().build() makes a new Response that shares the same body object, so
            // reading the copy's body consumes the original's body.
            Response copy = response.newBuilder().build();
            if (!TextUtils.isEmpty(copy.message()))
                copy.message();
            if (enabled)
            {
                ResponseBody responsebody = copy.body();
                if (responsebody != null)
                {
                    response.code();
                    MediaType mediatype1 = responsebody.contentType();
                    if (mediatype1 != null)
                    {
                        if (isTextMediaType(mediatype1))
                        {
                            // string() reads the whole body and closes it, so the response is
                            // rebuilt with a new body holding that text and media type; without
                            // this, the caller would receive a body that has already been
                            // consumed.
                            response = response.newBuilder().body(ResponseBody.create(mediatype1, responsebody.string())).build();
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            String s = e.getMessage();
        }
        return response;
    }
}
