package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Application;

/**
 * Activity callbacks held in AppLifecycle.trackers; ActivityLifecycleDispatcher forwards every
 * activity lifecycle event to each of them.
 */
public interface LifecycleTracker extends Application.ActivityLifecycleCallbacks {
}
