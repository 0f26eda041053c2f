/*
 * Runs after a task that yields a reCAPTCHA client. On success it runs the stored action on that
 * client and returns the resulting task. On failure it returns a failed task carrying the same
 * exception, except for RecaptchaConfigException, which becomes an empty-string result.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

public final class RecaptchaContinuation implements Continuation {
    public final RecaptchaAction action;

    public RecaptchaContinuation(RecaptchaAction recaptchaAction) {
        this.action = recaptchaAction;
    }

    @Override
    public final Object then(Task task) throws Exception {
        if (task.isSuccessful()) {
            return ((RecaptchaTasksClient) task.getResult()).executeTask(this.action);
        }
        // A failed task must carry an exception; checkNotNull throws if it doesn't.
        Exception exc = (Exception) Preconditions.checkNotNull(task.getException());
        if (!(exc instanceof RecaptchaConfigException)) {
            return Tasks.forException(exc);
        }
        // A failure to fetch the config is ignored and yields an empty token.
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            new StringBuilder("Ignoring error related to fetching recaptcha config - ").append(exc.getMessage());
        }
        return Tasks.forResult("");
    }
}
