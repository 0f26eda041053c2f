package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Process-wide activity callbacks that remember the activity on screen (held weakly, so a
 * finished activity is not kept alive).
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until assigned, and until then currentActivity returns null.
     */
    public static ActivityTracker instance;

    public WeakReference<Activity> current;

    public static Activity currentActivity() {
        ActivityTracker tracker = instance;
        if (tracker == null || tracker.current == null) {
            return null;
        }
        // Still null when the activity was already garbage collected.
        return tracker.current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Creation and resume both mark an activity current, so the most recent of either wins.
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity clears the reference. Destroying an older activity in the back
        // stack leaves it in place.
        if (current != null && current.get() == activity) {
            current = null;
        }
    }
}
