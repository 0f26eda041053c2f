/*
 * Keeps the shared activity registry in step with the activity lifecycle. Each destroyed activity
 * is removed from the activity list held by the shared locator state. All other lifecycle
 * callbacks do nothing, so the registry only ever loses entries here.
 */
package app.billing;

import app.billing.purchase.tracking.ActivityRegistry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Forget the destroyed activity in the shared registry
        ActivityRegistry registry = (ActivityRegistry) LocatorState.Holder.instance.activityRegistry.getValue();
        registry.activities.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
