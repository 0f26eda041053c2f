/*
 * Converts an OkHttp ResponseBody into an E by reading the whole body as text and decoding it with
 * one shared json instance, built from JsonConfig. The KType given at construction decides the
 * target type for each call.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.io.IOException;

import kotlin.reflect.KType;

import okhttp3.ResponseBody;

public final class JsonResponseConverter<E> implements ResponseConverter<ResponseBody, E> {

    public static final JsonResponseConverter.Companion Companion = new JsonResponseConverter.Companion(null);
    private static final xc0 json = ty.b(JsonConfig.INSTANCE);
    private final KType kType;

    public JsonResponseConverter(KType kType) {
        this.kType = kType;
    }

    @Override
    public E convert(ResponseBody body) throws IOException {
        Throwable failure = null;

        // The body is closed in every case, also when it is missing, empty or fails to decode.
        try {
            // A null body short-circuits to null text, so no read is attempted.
            String text = body != null ? body.string() : null;
            if (text == null) {
                // A missing body yields null instead of an exception.
                return null;
            }
            // The cast to E is unchecked, so a type mismatch shows up only where the caller uses
            // the result.
            return (E) json.b(ne.J(xc0.d.b, kType), text);
        } catch (Throwable e) {
            // Stored before the rethrow so the finally block can pass the error to closeFinally
            // along with the body.
            failure = e;
            throw e;
        } finally {
            AppInstallHelper.closeFinally(body, failure);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgMarker $constructor_marker) {
            this();
        }
    }
}
