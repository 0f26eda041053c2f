/*
 * Callable whose kind picks one of two jobs. Kind 0 queues an intent on the shared
 * PermissionChecker, starts this app's own service for the Firebase messaging event action and
 * returns a status code; any other kind writes a config's text to a private file and returns null.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class ServiceStartTask implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                PermissionChecker l = PermissionChecker.getInstance();
                // The incoming intent is queued, and a separate new intent is what starts the
                // service.
                l.pending.offer(intent);
                Intent runningIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                runningIntent.setPackage(context.getPackageName());
                String target;
                // The service class name is resolved once under the checker's lock and cached in
                // sessionId for later calls.
                synchronized (l) {
                    target = l.sessionId;
                    if (target != null) {
                        // Keep existing value
                    } else {
                        ResolveInfo resolveInfo = context.getPackageManager().resolveService(runningIntent, 0);
                        if (resolveInfo == null || resolveInfo.serviceInfo == null) {
                            target = null;
                        } else {
                            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                            // Only a named service inside this app's own package is accepted;
                            // otherwise no class is set.
                            if (!context.getPackageName().equals(serviceInfo.packageName)
                                    || serviceInfo.name == null) {
                                target = null;
                            } else {
                                // A name starting with a dot is relative to the package: package
                                // a.b with .Svc gives a.b.Svc.
                                if (serviceInfo.name.startsWith(".")) {
                                    l.sessionId = context.getPackageName() + serviceInfo.name;
                                } else {
                                    l.sessionId = serviceInfo.name;
                                }
                                target = l.sessionId;
                            }
                        }
                    }
                }
                if (target != null) {
                    runningIntent.setClassName(context.getPackageName(), target);
                }
                try {
                    // With wake lock permission the service starts through WakefulServiceLauncher,
                    // otherwise through a plain startService.
                    ComponentName pendingError =
                            l.hasWakeLockPermission(context)
                                    ? WakefulServiceLauncher.startWakefulService(context, runningIntent)
                                    : context.startService(runningIntent);
                    // No component found gives 404 and a started service gives -1; a
                    // SecurityException maps to 401, and an IllegalStateException, which Android
                    // raises for example when a background app may not start services, maps to
                    // 402.
                    return pendingError == null ? 404 : -1;
                } catch (SecurityException e) {
                    return 401;
                } catch (IllegalStateException e) {
                    e.toString();
                    return 402;
                }
            default:
                persistState();
                return null;
        }
    }

    private void persistState() throws IOException {
        ConfigCacheClient configCacheClient = (ConfigCacheClient) first;
        ConfigContainer builtConfig = (ConfigContainer) second;
        SettingsStore settings = configCacheClient.settings;
        // Locking on the settings object keeps writes to the same file from interleaving;
        // MODE_PRIVATE replaces the contents, the stream is closed even if the write fails, and an
        // IOException reaches the caller of call.
        synchronized (settings) {
            FileOutputStream outputStream =
                    settings.context.openFileOutput(settings.fileName, Context.MODE_PRIVATE);
            try {
                outputStream.write(builtConfig.toString().getBytes("UTF-8"));
            } finally {
                outputStream.close();
            }
        }
    }

    public ServiceStartTask(int classId, Object object1, Object object2) {
        this.kind = classId;
        this.first = object1;
        this.second = object2;
    }
}
