/*
 * Runs submitted tasks on a private single-thread scheduled executor, wrapping each one in a
 * ScheduledRunnable whose future is set once the executor accepts it. Both schedule overloads go
 * through scheduleActual, which can first register the task with a DisposableContainer. dispose
 * sets the volatile flag and calls shutdownNow; after that, schedule returns
 * EmptyDisposable.INSTANCE without creating a task.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class AsyncScheduler extends Scheduler.Worker {
    public final ScheduledThreadPoolExecutor executor;
    public volatile boolean disposed;

    public AsyncScheduler(ThreadFactory threadFactory) {
        ScheduledThreadPoolExecutor exec = new ScheduledThreadPoolExecutor(1, threadFactory);
        this.executor = exec;
        boolean removeOnCancel = SchedulerPolicy.removeOnCancel;
        // The shared SchedulerPolicy setting decides whether a cancelled delayed task leaves the
        // executor queue at once.
        exec.setRemoveOnCancelPolicy(SchedulerPolicy.removeOnCancel);
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // With a null container, the task is tracked only through the returned ScheduledRunnable.
        return scheduleActual(runnable, j, timeUnit, null);
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }

    @Override
    public final Disposable schedule(Runnable runnable) {
        // A zero delay takes the immediate submit path in scheduleActual, so the null TimeUnit is
        // never read.
        return schedule(runnable, 0L, null);
    }

    public final ScheduledRunnable scheduleActual(
            Runnable runnable,
            long delay,
            TimeUnit timeUnit,
            DisposableContainer disposableContainer) {
        Objects.requireNonNull(runnable, "run is null");
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, disposableContainer);
        // If the container refuses the task (add returns false), the task is returned without ever
        // reaching the executor.
        if (disposableContainer != null && !disposableContainer.add(scheduledRunnable)) {
            return scheduledRunnable;
        }
        ScheduledThreadPoolExecutor executor = this.executor;
        try {
            // A delay of zero or less submits the task at once; only a positive delay calls
            // schedule, so only that path needs a non-null timeUnit.
            scheduledRunnable.setFuture(
                    delay <= 0 ? executor.submit((Callable<Object>) scheduledRunnable) : executor.schedule(
                            (Callable<Object>) scheduledRunnable,
                            delay,
                            timeUnit));
        } catch (RejectedExecutionException e) {
            // If the executor rejects the task, for example after shutdownNow, the task is taken
            // back out of the container and the error is reported instead of thrown.
            if (disposableContainer != null) {
                disposableContainer.delete(scheduledRunnable);
            }
            ErrorHandler2.reportError(e);
        }
        return scheduledRunnable;
    }
}
