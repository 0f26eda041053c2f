package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thread hops of the ad adapters: post runs a task off the main thread, postTaskLater runs it on
 * the main thread.
 */
public final class ThreadHelper {
    private static final ThreadHelper INSTANCE = new ThreadHelper();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One background thread, so posted tasks run one at a time in submission order; this thread is
     * never shut down.
     */
    public final ExecutorService background = Executors.newSingleThreadExecutor();

    public static ThreadHelper getInstance() {
        return INSTANCE;
    }

    public final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public final void post(Runnable task) {
        background.execute(task);
    }

    public final void postTaskLater(Runnable task) {
        // The task is always posted, even from the main thread, so it runs after the current
        // message.
        mainHandler.post(task);
    }
}
