/*
 * Ties one listener's membership in the shared NetworkMonitor to a lifecycle: start adds it and
 * registers connectivity monitoring if none is active, stop removes it and unregisters once no
 * listeners remain. Both steps lock the monitor, so the listener set and the registered flag
 * change together.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;

import androidx.annotation.NonNull;

public final class NetworkMonitorListener implements LifecycleObserver {
    public final Context appContext;
    public final LifecycleObserver.LifecycleListener listener;

    public NetworkMonitorListener(@NonNull Context context, @NonNull ImageRequestManager.Builder builder) {
        // Only the application context is kept, so this observer holds no reference to a
        // shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.listener = builder;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {
        NetworkMonitor monitor = NetworkMonitor.getInstance(appContext);
        LifecycleObserver.LifecycleListener listener = this.listener;
        synchronized (monitor) {
            monitor.listeners.add(listener);
            if (!monitor.registered && !monitor.listeners.isEmpty()) {
                // registered takes register()'s result, so a failed registration leaves it false
                // and the next start tries again.
                monitor.registered = monitor.connectivity.register();
            }
        }
    }

    @Override
    public void onStop() {
        NetworkMonitor monitor = NetworkMonitor.getInstance(appContext);
        LifecycleObserver.LifecycleListener listener = this.listener;
        synchronized (monitor) {
            monitor.listeners.remove(listener);
            if (monitor.registered && monitor.listeners.isEmpty()) {
                monitor.connectivity.unregister();
                monitor.registered = false;
            }
        }
    }
}
