/*
 * Connects a Play services Task to a TaskQueue entry. When the task finishes, whether it
 * succeeded, failed or was cancelled, the entry's completion source is resolved with null.
 * trySetResult leaves an already completed source unchanged instead of throwing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionListener implements OnCompleteListener {
    public final TaskQueue.Entry completionSource;

    public TaskCompletionListener(TaskQueue.Entry entry) {
        this.completionSource = entry;
    }

    @Override
    public final void onComplete(Task task) {
        this.completionSource.completion.trySetResult(null);
    }
}
