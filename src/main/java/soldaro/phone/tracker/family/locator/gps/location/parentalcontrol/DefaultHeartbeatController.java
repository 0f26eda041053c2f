/*
 * Serves heartbeat data from a HeartbeatStorage bound to the context and package name.
 * getHeartbeatCode is synchronized, so on this instance the due check and the recorded send happen
 * as one step for concurrent callers. The two task methods do no work and return an
 * already-completed task while the user is locked. Otherwise they run their callables on the
 * supplied executor.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class DefaultHeartbeatController implements HeartbeatInfo, HeartbeatController {
    public final ComponentProvider<HeartbeatStorage> storageProvider;
    public final Set<HeartbeatConsumer> heartbeatProviders;
    public final Executor executor;
    public final ComponentProvider<UserAgentPublisher> userAgentProvider;
    public final Context context;

    public DefaultHeartbeatController(
            Context context,
            String pkgName,
            Set<HeartbeatConsumer> heartbeatProviders,
            ComponentProvider<UserAgentPublisher> userAgentProvider,
            Executor executor) {
        // Each get call constructs a fresh HeartbeatStorage, because no instance is cached in this
        // controller.
        ComponentProvider<HeartbeatStorage> heartbeatStorageProvider = () -> new HeartbeatStorage(context, pkgName);
        this.storageProvider = heartbeatStorageProvider;
        this.heartbeatProviders = heartbeatProviders;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    @Override
    @NonNull
    public synchronized int getHeartbeatCode() {
        // Returns 3 and records the send when the storage reports a heartbeat is due at the
        // current wall-clock time; otherwise it returns 1.
        final long now = System.currentTimeMillis();
        final HeartbeatStorage heartbeatInfoStorage = storageProvider.get();
        if (heartbeatInfoStorage.shouldSendHeartbeat(now)) {
            heartbeatInfoStorage.recordHeartbeatSent();
            return 3;
        }
        return 1;
    }

    @Override
    public Task<String> getStoredHeartbeatsTask() {
        // While the user has not unlocked the device, no storage is read and the task completes at
        // once with an empty string.
        if (!UserManagerCompat.isUserUnlocked(context)) {
            return Tasks.forResult("");
        }

        StoredHeartbeatsCallable callable =
                new StoredHeartbeatsCallable(this);
        return Tasks.call(executor, callable);
    }

    public void flushStoredHeartbeats() {
        // With no consumers registered, or with a locked user, the method returns before anything
        // is submitted to the executor.
        if (heartbeatProviders.size() <= 0) {
            Tasks.forResult(null);
            return;
        }

        if (!UserManagerCompat.isUserUnlocked(context)) {
            Tasks.forResult(null);
            return;
        }

        // The callable gets this controller and the constant 0, and runs on the executor.
        HeartbeatTaskCallable callable = new HeartbeatTaskCallable(this, 0);
        Tasks.call(executor, callable);
    }

    @VisibleForTesting
    public DefaultHeartbeatController() {
        throw null;
    }
}
