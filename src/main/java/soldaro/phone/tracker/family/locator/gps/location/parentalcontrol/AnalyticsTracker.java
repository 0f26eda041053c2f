package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's events to Firebase Analytics. The one value of an event is put in its bundle
 * under the event's own name.
 */
public final class AnalyticsTracker {

    /**
     * Created on first use from the application context.
     */
    public static FirebaseAnalytics firebaseAnalytics;

    public static void logEvent(String name) {
        // Sends the event with an empty bundle.
        logEvent(name, null);
    }

    public static void logEvent(String name, String value) {
        Bundle bundle = new Bundle();
        if (value != null) {
            // The key equals the event name, so readers find the value under that same name.
            bundle.putString(name, value);
        }
        // Created lazily on the first event from the application context, so no activity is held
        // by it.
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.appContext.getApplicationContext());
        }
        firebaseAnalytics.logEvent(name, bundle);
    }
}
