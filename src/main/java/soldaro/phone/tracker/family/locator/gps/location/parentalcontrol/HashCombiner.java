/*
 * Static string, parcel and logging helpers plus a component factory that passes its container to
 * the database registrar. Most string helpers append their arguments, in order, to the caller's
 * StringBuilder and so change it. They then return its text, a hash of it, or nothing. No state is
 * kept between calls.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdt;
import com.google.firebase.database.DatabaseRegistrar;
import com.mbridge.msdk.foundation.tools.ad;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HashCombiner implements ComponentRegistrar2 {
    public static int hashCombine(String str, int offset, int multiplier) {
        // Example: a string whose hashCode is 5, with offset 2 and multiplier 31, gives (5 + 2) *
        // 31 = 217; the int arithmetic wraps on overflow.
        return (str.hashCode() + offset) * multiplier;
    }

    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled straight after the binder is read, so callers must not use it
        // afterwards.
        parcel.recycle();
        return wrapper;
    }

    public static void appendFour(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static String appendAll(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static int appendAndHash(StringBuilder sb, String first, String second, HashFunctions.StringHashFunction hashFunction) {
        sb.append(first);
        sb.append(second);
        // The hash covers everything the builder holds, including text appended before this call,
        // not only the two new strings.
        return hashFunction.hash(sb.toString());
    }

    public static void logError(Throwable throwable, StringBuilder sb, String tag) {
        sb.append(throwable.getMessage());
        // The message goes after any text already in the builder; a null message is appended as
        // the text null.
        ad.a(tag, sb.toString());
    }

    public static void logWithCode(String prefix, int code, String tag) {
        com.applovin.impl.pc.d(tag, new StringBuilder(prefix).append(code).toString());
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    @Override
    public Object createComponent(ComponentContainer componentContainer) {
        return DatabaseRegistrar.a(componentContainer);
    }

    public static void logDebug(String prefix, int code, String tag) {
        zzdt.zzf(tag, new StringBuilder(prefix).append(code).toString());
    }

    public static StringBuilder newBuilder(int capacity, String str) {
        return new StringBuilder(capacity).append(str);
    }

    public static StringBuilder appendToBuffer(StringBuilder sb, String first, String second, StringBuffer buffer, String next) {
        sb.append(first);
        sb.append(second);
        // The combined text moves into the shared buffer, but the passed builder keeps its
        // content; the caller continues with the fresh builder returned below.
        buffer.append(sb.toString());
        return new StringBuilder(next);
    }

    public static String appendChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
