/*
 * Completes a string TaskCompletionSource when a result event has status 3, 4 or 5. Any other
 * status, and every error, leaves the task pending and returns false.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultListener implements ResultHandler {
    public final TaskCompletionSource<String> taskSource;

    public TaskResultListener(TaskCompletionSource<String> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final boolean onResult(ResultEvent result) {
        // Only statuses 3, 4 and 5 complete the task
        if (result.getStatus() != 3 && result.getStatus() != 4 && result.getStatus() != 5) {
            return false;
        }
        // trySetResult leaves an already completed task unchanged instead of throwing, so a second
        // matching event is harmless.
        this.taskSource.trySetResult(result.value);
        return true;
    }

    @Override
    public final boolean onError(Exception e) {
        // Errors never fail the task, which stays pending until a matching status arrives.
        return false;
    }
}
