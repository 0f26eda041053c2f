/*
 * Sends one okhttp3 Request and turns the reply into callback events. The first instance built
 * creates a static okhttp3 client with a LoggerInterceptor and 60-second connect, write and read
 * timeouts, and every later instance reuses it. Both send methods queue the call asynchronously. A
 * StringResponseCallback gets the raw body; any other callback gets the body read as a
 * BaseResponse, where code 1 means success and the "data" field is parsed into T through
 * HttpParserUtils. Other server codes go to notifyError with the server's code and message, and
 * transport, HTTP-status and parse failures use -404. Only enqueue reports start and finish.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.BaseResponse;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.GsonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.StringResponseCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.helper.CallbackHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.interceptor.LoggerInterceptor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpClient {

    public static Gson gson;

    /**
     * Each send calls newCall on this Request, so one instance can be sent more than once.
     */
    public final Request request;

    /**
     * Static and built only once, in the constructor, so every instance shares this client and its
     * settings.
     */
    public static okhttp3.OkHttpClient httpClient;

    /**
     * 将 Request 丢尽 OkHttpClient 生成 Call，
     * 在 Call 的执行回调线程中转化返回进行回调
     */
    public final <T> void enqueue (final OkHttpResponseCallback<T> callback)
    {
        // Start is reported before the call is queued, and each path below ends with a finish
        // report, so the two always come in pairs.
        CallbackHelper.notifyStart(callback);
        httpClient.newCall (request).enqueue (new Callback ()
        {
            @Override
            public void onFailure (Call call, IOException e)
            {
                String outputStr = e.getMessage ();

                // The IOException message may be null or empty, in which case the fixed text is
                // used. -404 is not an HTTP status here; it is the code this class gives every
                // local failure.
                if (!TextUtils.isEmpty (outputStr))
                {
                    CallbackHelper.notifyError (callback, -404, outputStr);
                }
                else
                {
                    CallbackHelper.notifyError (callback, -404, "request onFailure");
                }
                CallbackHelper.notifyFinish (callback);
            }

            @Override
            public void onResponse (Call call, Response response) throws IOException
            {
                // A non-2xx status skips parsing and is reported as -404 "response onFailure", so
                // the real HTTP status is not passed on.
                if (response != null && response.isSuccessful ())
                {
                    try
                    {
                        // OkHttp's string() reads the whole body and consumes it, so nothing below
                        // may read the body again.
                        String outputStr = response.body ().string ();
                        // String callbacks get the body as is, with no code check. The early
                        // return skips the finish at the end of onResponse, which is why finish is
                        // reported here.
                        if (callback instanceof StringResponseCallback)
                        {
                            CallbackHelper.notifySuccess ((SimpleResponseCallback) callback, outputStr);
                            CallbackHelper.notifyFinish (callback);
                            return;
                        }
                        // An empty body makes Gson return null, and a non-JSON body throws; either
                        // way the outer catch reports -404 "response onFailure". A reply whose
                        // code parses as 0 reaches notifyError with 0 and the server's message.
                        BaseResponse baseResponse = GsonUtils.gson.fromJson (outputStr, BaseResponse.class);
                        if (baseResponse.getCode () == 1)
                        {
                            try
                            {
                                // 投机取巧，先以code、message进行拆分，再直接以jsonObject处理data数据的获取
                                JSONObject jsonObject = new JSONObject (outputStr);
                                String dataJsonStr = "";
                                // For a generic T, "data" must be a JSON array, or getJSONArray
                                // throws and "JSONException onFailure" is reported. Otherwise
                                // optJSONObject yields null for a missing or non-object "data",
                                // the empty string parses to null, and success is reported with
                                // null. For example, a "data" array [{...},{...}] with T =
                                // List<Bean> is passed on as that array's text.
                                if (HttpParserUtils.isGenericResponse (callback))
                                {
                                    dataJsonStr = jsonObject.getJSONArray ("data").toString ();
                                }
                                else
                                {
                                    JSONObject dataJSONObject = jsonObject.optJSONObject ("data");
                                    dataJsonStr = dataJSONObject == null ? "" : dataJSONObject.toString ();
                                }
                                // parseData returns null instead of throwing, so data that does
                                // not fit T still ends in notifySuccess, with null.
                                T t = HttpParserUtils.parseData (dataJsonStr, callback);
                                CallbackHelper.notifySuccess (callback, t);
                            }
                            catch (JSONException e)
                            {
                                e.printStackTrace ();
                                CallbackHelper.notifyError (callback, -404, "JSONException onFailure");
                            }
                        }
                        else
                        {
                            CallbackHelper.notifyError (callback, baseResponse.getCode (), baseResponse.getMessage ());
                        }
                    }
                    catch (Exception e)
                    {
                        CallbackHelper.notifyError (callback, -404,"response onFailure");
                        e.printStackTrace ();
                    }
                }
                else
                {
                    CallbackHelper.notifyError (callback, -404,"response onFailure");
                }
                // Reached on every path except the StringResponseCallback return, so finish
                // follows both success and error.
                CallbackHelper.notifyFinish (callback);
            }
        });
    }

    /**
     * 将 Request 丢尽 OkHttpClient 生成 Call，
     * 在 Call 的执行回调线程中转化返回进行回调
     */
    public final <T> void execute (final SimpleResponseCallback<T> callback)
    {
        // Same handling as enqueue, but neither start nor finish is ever reported.
        httpClient.newCall (request).enqueue (new Callback ()
        {
            // execute also queues the call, so it returns before either method runs. Failures are
            // reported with -404 exactly as in enqueue.
            @Override
            public void onFailure (Call call, IOException e)
            {
                String outputStr = e.getMessage ();
                if (!TextUtils.isEmpty (outputStr))
                {
                    CallbackHelper.notifyError (callback, -404, outputStr);
                }
                else
                {
                    CallbackHelper.notifyError (callback, -404, "request onFailure");
                }
            }

            @Override
            public void onResponse (Call call, Response response) throws IOException
            {
                if (response.isSuccessful ())
                {
                    try
                    {
                        String outputStr = response.body ().string ();
                        // This early return needs no finish report, because execute never sends
                        // one.
                        if (callback instanceof StringResponseCallback)
                        {
                            CallbackHelper.notifySuccess ((SimpleResponseCallback) callback, outputStr);
                            return;
                        }
                        BaseResponse baseResponse = GsonUtils.gson.fromJson (outputStr, BaseResponse.class);
                        if (baseResponse.getCode () == 1)
                        {
                            try
                            {
                                // 投机取巧，先以code、message进行拆分，再直接以jsonObject处理data数据的获取
                                JSONObject jsonObject = new JSONObject (outputStr);
                                String dataJsonStr = "";
                                if (HttpParserUtils.isGenericResponse (callback))
                                {
                                    dataJsonStr = jsonObject.getJSONArray ("data").toString ();
                                }
                                else
                                {
                                    JSONObject dataJSONObject = jsonObject.optJSONObject ("data");
                                    dataJsonStr = dataJSONObject == null ? "" : dataJSONObject.toString ();
                                }
                                T t = HttpParserUtils.parseData (dataJsonStr, callback);
                                CallbackHelper.notifySuccess (callback, t);
                            }
                            catch (JSONException e)
                            {
                                e.printStackTrace ();
                                CallbackHelper.notifyError (callback, -404, "JSONException onFailure");
                            }
                        }
                        else
                        {
                            CallbackHelper.notifyError (callback, baseResponse.getCode (), baseResponse.getMessage ());
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace ();
                        CallbackHelper.notifyError (callback, -404,"response onFailure");
                    }
                }
                else
                {
                    CallbackHelper.notifyError (callback, -404,"response onFailure");
                }
            }
        });
    }

    /**
     * Only the first construction builds the shared client; later instances, whatever their
     * request, reuse its interceptor and timeouts.
     */
    public OkHttpClient (Request request)
    {
        synchronized (this)
        {
            if (httpClient == null)
            {
                httpClient = new okhttp3.OkHttpClient ().newBuilder ()
                        .addInterceptor (new LoggerInterceptor ())
                        .connectTimeout (60, TimeUnit.SECONDS)
                        .writeTimeout (60, TimeUnit.SECONDS)
                        .readTimeout (60, TimeUnit.SECONDS)
                        .build ();
            }
        }
        this.request = request;
    }


}
