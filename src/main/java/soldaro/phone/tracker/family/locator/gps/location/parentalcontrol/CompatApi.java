package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.app.Person;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

/**
 * A helper class to call methods introduced on specific {@link android.os.Build.VERSION_CODES}
 * that may not exist on the current API version on a system.
 */
public final class CompatApi {
    /**
     * Call {@link ShortcutInfo.Builder#setPersons(Person[])}.
     */
    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] persons) {
        // Requires API 29; callers must check Build.VERSION.SDK_INT first, since nothing here
        // does.
        builder.setPersons(persons);
    }

    /**
     * Call {@link WindowInsets.Builder#setSystemWindowInsets(Insets)}.
     */
    public static void setWindowInsets(WindowInsets.Builder builder, Insets insets) {
        // Also API 29 only, with no version check here.
        builder.setSystemWindowInsets(insets);
    }

    public static void notifyActivityPostDestroyed(Activity activity, ActivityCallbacks callback) {
        callback.onActivityPostDestroyed(activity);
    }

    public static void notifyActivityPreStopped(Activity activity, ActivityCallbacks callback) {
        callback.onActivityPreStopped(activity);
    }

    /**
     * Requires API 29; SSLSockets throws IllegalArgumentException for sockets it does not support.
     */
    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }
}
