package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Hands a callback to an executor. executor is the main thread, where the HTTP response hooks
 * (CallbackHelper) run so that they may set LiveData values and touch views.
 */
public final class TaskExecutor {

    /**
     * Every command is posted, even from the main thread, so it always runs later and never
     * inline.
     */
    public static final Executor executor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    /**
     * The callable's return value is dropped.
     */
    public static void call(final Callable<?> callable, Executor executor) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    callable.call();
                } catch (RuntimeException e) {
                    // Runtime exceptions are rethrown as they are and checked ones are wrapped, so
                    // either kind surfaces on the executor's thread.
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
