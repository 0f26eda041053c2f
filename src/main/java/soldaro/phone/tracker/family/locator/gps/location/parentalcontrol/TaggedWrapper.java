/*
 * Adapts a single target object to several callback interfaces, and kind selects the case where a
 * method has more than one. onActivityResult passes the result to a function (kind 0) or to a
 * ConnectSuccessfullyPresenter's picture selector. apply sends kinds 2 to 4 to library helpers;
 * any other kind performs a datatransport HTTP upload. deliver forwards an SDK start result on the
 * main thread, and execute and getInterpolation delegate directly. Every method casts target to
 * the type it expects, so an instance works only through the interface that matches how it was
 * built.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.room.rxjava3.RxRoom;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.ConnectSuccessfullyPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.SystemPictureSelector;

public final class TaggedWrapper implements ActivityResultCallback, Interpolator, ThrowingFunction, Function, SynchronizationGuard.CriticalSection, AdSdkStartCallback {
    /**
     * Chooses the branch in onActivityResult and apply; execute, getInterpolation and deliver
     * ignore it.
     */
    public final int kind;
    /**
     * Cast by each method to its own expected type; using an interface that does not match the
     * target throws ClassCastException.
     */
    public final Object target;

    public TaggedWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object execute() {
        // Runs the guarded work and returns its result as the critical section's value.
        return ((GuardedWork) this.target).perform();
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.f((String) this.target, f);
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kind 0 passes the result to the wrapped function; every other kind treats target as the
        // presenter and the result as a picked Uri.
        switch (i) {
            case 0:
                ActivityResultCallerKt.b((OneArgFunction) obj2, obj);
                return;
            default:
                ConnectSuccessfullyPresenter connectSuccessfullyPresenter = (ConnectSuccessfullyPresenter) obj2;
                Uri uri = (Uri) obj;
                // A null Uri means nothing was picked; only then is "No media selected" printed.
                if (uri != null) {
                    System.out.println("Selected URI:  " + connectSuccessfullyPresenter.pictureSelector + " " + uri);
                    Objects.toString(connectSuccessfullyPresenter.pictureSelector);
                    SystemPictureSelector systemPictureSelector = connectSuccessfullyPresenter.pictureSelector;
                    if (systemPictureSelector != null) {
                        try {
                            // Passes the Uri on with request code 2021, result code -1
                            // (Activity.RESULT_OK) and a null Intent. Any exception is printed and
                            // swallowed, so the picker callback never throws.
                            systemPictureSelector.onActivityResult(2021, -1, null, uri);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                connectSuccessfullyPresenter.getClass();
                System.out.println("No media selected");
                return;
        }
    }

    @Override
    public final void deliver(TransportResult transportResult) {
        // The start callback to forward to; it may be null, in which case the main-thread path
        // drops the result.
        AdSdkStartCallback startCallback = (AdSdkStartCallback) this.target;
        MobileAdsManager mobileAdsManager = MobileAdsManager.instance;
        // On the main thread the result is delivered at once. Otherwise it is wrapped in an
        // ActivityTaskRunnable of kind 18 and posted, so the callback always runs on the main
        // thread.
        if (MainExecutor.getInstance().isMainThread()) {
            if (startCallback != null) {
                startCallback.deliver(transportResult);
            }
            return;
        }
        MainExecutor mainExecutor = MainExecutor.getInstance();
        ActivityTaskRunnable task = new ActivityTaskRunnable(18, startCallback, transportResult);
        if (mainExecutor.isMainThread()) {
            task.run();
        } else {
            mainExecutor.post(task);
        }
    }

    /**
     * Any Throwable is rethrown unchanged through sneakyThrow, so checked IOExceptions from the
     * upload branch escape even though apply does not declare them.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 2:
                    return RxRoom.b((SafeSubscribeBase) this.target, obj);
                case 3:
                    return com.applovin.impl.sdk.ad.b.R((com.applovin.impl.sdk.ad.b) this.target, (com.applovin.impl.tl) obj);
                case 4:
                    return AppLovinNativeAdImpl.y((Function) this.target, (com.applovin.impl.tl) obj);
                default:
                    // Default branch: POSTs the request's LogRequest as gzip-compressed JSON and
                    // returns a Response holding the status code, an optional redirect URL and a
                    // timestamp.
                    TransportBackend transportBackend = (TransportBackend) this.target;
                    TransportBackend.Request request = (TransportBackend.Request) obj;
                    transportBackend.getClass();
                    URL url = request.url;
                    if (Log.isLoggable(TraceLogger.buildTag("CctTransportBackend"), 4)) {
                        String.format("Making request to: %s", url);
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms; the read timeout comes from the
                    // backend's readTimeout.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(transportBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 response is returned to
                    // the caller with its Location URL.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Try-with-resources closes the GZIP stream before the response code is read,
                    // which writes the gzip trailer. The writer is flushed first so buffered JSON
                    // reaches the compressor.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        JsonConfig jsonConfig = transportBackend.encoder;
                        LogRequest logRequest = request.payload;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                        EncoderRegistry registry = jsonConfig.registry;
                        JsonEncoderContext encoderContext = new JsonEncoderContext(writer, registry.objectEncoders,
                                registry.valueEncoders, registry.fallbackEncoder, registry.ignoreNullValues);
                        encoderContext.encode(logRequest);
                        encoderContext.finishNesting();
                        encoderContext.jsonWriter.flush();
                    } catch (ConnectException | UnknownHostException e) {
                        TraceLogger.buildTag("CctTransportBackend");
                        return new TransportBackend.Response(500, null, 0L);
                    } catch (PayloadEncodingException | IOException e) {
                        TraceLogger.buildTag("CctTransportBackend");
                        return new TransportBackend.Response(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    if (Log.isLoggable(TraceLogger.buildTag("CctTransportBackend"), 4)) {
                        String.format("Status Code: %d", responseCode);
                    }
                    TraceLogger.debug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    TraceLogger.debug(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Redirect codes skip body parsing; any other code besides 200 returns at once
                    // with timestamp 0.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new TransportBackend.Response(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            // The JSON body is parsed for a timestamp whose millis become the
                            // Response's third value.
                            long j = JsonUtils.parseTimestamp(new BufferedReader(new InputStreamReader(gZIPInputStream))).millis;
                            return new TransportBackend.Response(responseCode, null, j);
                        }
                    }
                    // For a redirect, the Location header becomes the URL; if that header is
                    // absent, new URL(null) throws MalformedURLException, which is rethrown.
                    return new TransportBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that apply(Object) cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
