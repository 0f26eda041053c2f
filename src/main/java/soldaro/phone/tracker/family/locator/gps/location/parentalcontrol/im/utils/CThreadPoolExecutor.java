package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.im.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared pool for short background jobs.
 */
public final class CThreadPoolExecutor {

    /**
     * Cached pool: idle threads are reused, and a burst of jobs opens new threads without a limit.
     */
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
