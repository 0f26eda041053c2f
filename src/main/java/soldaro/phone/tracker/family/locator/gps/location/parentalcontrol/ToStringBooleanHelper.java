/*
 * Groups static string-building and JSON helpers with single-method implementations of several
 * callback interfaces: a component factory, an interpolator, an SQL-transaction error mapper and
 * Task continuations.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.mbridge.msdk.foundation.tools.ad;

import java.util.concurrent.ScheduledExecutorService;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ToStringBooleanHelper implements ComponentRegistrar2, Interpolator, SqliteEventStore.SqlTransaction, Continuation, SuccessContinuation, OnSuccessListener {

    /**
     * append(obj) writes "null" for a null object; a null str makes the StringBuilder constructor
     * throw NullPointerException.
     */
    public static String concatObject(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }

    /**
     * The report is issued before the new, empty builder is returned to the caller.
     */
    public static StringBuilder reportAndNewBuilder(StatusReporter reporter, int i, String str, String str2, String str3) {
        reporter.report(i, str, str2, str3);
        return new StringBuilder();
    }

    /**
     * For example, a builder holding "a=", true and ';' gives "a=true;".
     */
    public static String appendBooleanAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static String concatFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static String concatStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String appendFourAndBuild(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * For example, ("w=", 3, " h=", 4) yields "w=3 h=4".
     */
    public static String concatIntPair(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static String concatIntPairAndSuffix(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    /**
     * A null exception message is appended as the text "null".
     */
    public static void appendMessageAndLog(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        ad.b(tag, sb.toString());
    }

    /**
     * Attributes are applied before setLayout receives offset and duration as its two size values.
     * The transparent-window helper acts on the fifth argument, which need not be the same window.
     */
    public static void setContentView(Window window, WindowManager.LayoutParams params, int offset, int duration, Window onHideListener) {
        window.setAttributes(params);
        window.setLayout(offset, duration);
        DialogUtils.applyTransparentWindow(onHideListener);
    }

    public static JSONObject jsonWithInt(String str, int i) {
        try {
            JSONObject json = new JSONObject();
            json.put(str, i);
            return json;
        } catch (Throwable th) {
            // Any failure from put, including JSONException, is rethrown unchanged without a
            // throws clause.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        Lazy2<ScheduledExecutorService> lazy = ExecutorsRegistrar.a;
        return MainThreadExecutor.INSTANCE;
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.a(f);
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        EventStoreMetrics eventStoreMetrics = SqliteEventStore.METRICS;
        // Never returns: the incoming throwable always becomes the cause of a NetworkException.
        throw new NetworkException("Timed out while trying to open db.", th);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Object obj = FallbackValues.DEFAULT;
        return -1;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Anything other than an AppSetIdInfo fails the cast with ClassCastException.
        com.inmobi.media.v0.a((AppSetIdInfo) obj);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.b.a_2 result = (com.google.firebase.remoteconfig.internal.b.a_2) obj;
        return Tasks.forResult(null);
    }

    /**
     * Codes 1 to 5 map to names, for example 3 gives "UNREGISTERED". Any other code, 0 included,
     * returns the four-letter string "null", not a null reference.
     */
    public static String registrationStatusName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "REGISTER_ERROR" : "REGISTERED" : "UNREGISTERED" : "NOT_GENERATED" : "ATTEMPT_MIGRATION";
    }

    public static void reportJsonError(JSONException e, com.inmobi.media.p5 listener) {
        // The exception is wrapped before it is passed on, so the listener receives a b2 instead
        // of the raw JSONException.
        listener.a(new com.inmobi.media.b2(e));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so no ClassCastException arises. The RuntimeException
        // return type lets callers write "throw rethrowUnchecked(th)" so the compiler sees the
        // path end.
        throw (T) thrown;
    }
}
