/*
 * Keeps one config client per SettingsStore file name and caches a single Task that reads the
 * settings on the supplied executor. getInstance looks up or creates the client in a static map
 * under the class lock. fetchTask reuses the cached Task while it is pending or has succeeded, and
 * starts a new read only when there is none or the last one failed. The static await blocks the
 * calling thread on a Task through a latch that TaskListener releases on success, failure or
 * cancellation.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@AnyThread
public final class ConfigCacheClient {
    /**
     * Keyed by SettingsStore.fileName; it is read and written only inside the synchronized static
     * getInstance.
     */
    @GuardedBy("ConfigCacheClient.class")
    public static final HashMap instances = new HashMap();
    /**
     * The listeners registered by await run on this executor.
     */
    public static final TaskExecutor directExecutor = new TaskExecutor(5);
    public final Executor executor;
    public final SettingsStore settings;
    @Nullable
    @GuardedBy("this")
    public Task<ConfigContainer> cachedTask = null;

    /**
     * The latch has a count of one and is released by any outcome, so await wakes whatever the
     * Task's result is.
     */
    public static final class TaskListener<TResult> implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override // com.google.android.gms.tasks.OnCanceledListener
        public final void onCanceled() {
            this.latch.countDown();
        }

        @Override // com.google.android.gms.tasks.OnFailureListener
        public final void onFailure(@NonNull Exception exc) {
            this.latch.countDown();
        }

        @Override // com.google.android.gms.tasks.OnSuccessListener
        public final void onSuccess(TResult tresult) {
            this.latch.countDown();
        }
    }

    public ConfigCacheClient(ScheduledExecutorService scheduledExecutorService, SettingsStore settingsStore) {
        this.executor = scheduledExecutorService;
        this.settings = settingsStore;
    }

    /**
     * The amount is fixed at 5 and only the unit comes from the caller, so TimeUnit.SECONDS waits
     * up to 5 seconds. A failure or cancellation becomes an ExecutionException, and the latch wait
     * can throw InterruptedException.
     */
    public static Object await(Task task, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        TaskListener taskListener = new TaskListener();
        TaskExecutor taskExecutor = directExecutor;
        task.addOnSuccessListener(taskExecutor, taskListener);
        task.addOnFailureListener(taskExecutor, taskListener);
        task.addOnCanceledListener(taskExecutor, taskListener);
        if (taskListener.latch.await(5L, timeUnit)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    /**
     * Later calls with the same file name return the first client and ignore the executor and
     * store they pass in.
     */
    public static synchronized ConfigCacheClient getInstance(ScheduledExecutorService scheduledExecutorService, SettingsStore settingsStore) {
        String str = settingsStore.fileName;
        HashMap hashMap = instances;
        if (!hashMap.containsKey(str)) {
            hashMap.put(str, new ConfigCacheClient(scheduledExecutorService, settingsStore));
        }
        return (ConfigCacheClient) hashMap.get(str);
    }

    /**
     * Example: the first call starts task A. While A is running or after it succeeds, callers get
     * A. After A fails, the next call starts task B.
     */
    public final synchronized Task<ConfigContainer> fetchTask() {
        Task<ConfigContainer> task = this.cachedTask;
        // Reloads when nothing is cached or the last load failed.
        if (task == null || (task.isComplete() && !this.cachedTask.isSuccessful())) {
            this.cachedTask = Tasks.call(this.executor, new SettingsReadCallable(this.settings, 1));
        }
        return this.cachedTask;
    }
}
