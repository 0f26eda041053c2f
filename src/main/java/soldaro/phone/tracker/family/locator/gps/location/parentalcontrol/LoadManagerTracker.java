package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.os.Bundle;

/**
 * LoadManager's activity tracker, held in AppLifecycle.trackers. The tree shows no work done on
 * these events.
 */
public final class LoadManagerTracker implements LifecycleTracker {
    public final LoadManager manager;

    public LoadManagerTracker(LoadManager manager) {
        this.manager = manager;
    }

    /**
     * Every callback is empty, so registering this tracker changes no activity behavior.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
