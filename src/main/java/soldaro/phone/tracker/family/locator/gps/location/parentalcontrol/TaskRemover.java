/*
 * Removes a completion source from its tracker once the task finishes, whatever the outcome,
 * holding the tracker's lock while the tracked set changes.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRemover implements OnCompleteListener {
    public final TaskRequestTracker owner;
    public final TaskCompletionSource completionSource;

    public TaskRemover(TaskRequestTracker tracker, TaskCompletionSource taskCompletionSource) {
        this.owner = tracker;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        synchronized (this.owner.lock) {
            this.owner.completionSources.remove(this.completionSource);
        }
    }
}
