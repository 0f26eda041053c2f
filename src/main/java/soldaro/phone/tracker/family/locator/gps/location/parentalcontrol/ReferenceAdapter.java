/*
 * JSON codec for AtomicReference, WeakReference and SoftReference values. Reading parses the value
 * of the one type argument and wraps it in a new reference of the raw type. Writing emits only the
 * referent. The single INSTANCE keeps no state and so serves both directions.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceAdapter implements ObjectDeserializer, ObjectSerializer {
    public static final ReferenceAdapter INSTANCE = new ReferenceAdapter();

    @Override
    public final <T> T deserialze(JsonParser jsonParser, Type type, Object fieldName) {
        // A raw reference type without a type argument fails this cast, because the argument is
        // needed to parse the value.
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Object value = jsonParser.parseObject(parameterizedType.getActualTypeArguments()[0], null);
        Type rawType = parameterizedType.getRawType();
        if (rawType == AtomicReference.class) {
            return (T) new AtomicReference(value);
        }
        if (rawType == WeakReference.class) {
            return (T) new WeakReference(value);
        }
        if (rawType == SoftReference.class) {
            return (T) new SoftReference(value);
        }
        // Any other raw type, including a subclass of the three, is rejected, and by this point
        // its value has already been parsed.
        throw new UnsupportedOperationException(rawType.toString());
    }

    @Override
    public final int getFastMatchToken() {
        return 12;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object, Object fieldName, Type type, int features)
            throws IOException {
        if (object instanceof AtomicReference) {
            jsonWriter.write(((AtomicReference) object).get());
        } else {
            // Writes whatever get returns, which is null once a weak or soft reference has been
            // cleared.
            jsonWriter.write(((Reference) object).get());
        }
    }
}
