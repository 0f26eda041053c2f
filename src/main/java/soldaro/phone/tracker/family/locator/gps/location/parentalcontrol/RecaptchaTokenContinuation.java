/*
 * Holder object whose behaviour depends on kind and payload. As a Tasks Continuation, then() sends
 * the task's string result to a RecaptchaClient stored in payload, or sends "NO_RECAPTCHA" when
 * the task failed. Kind 3 makes toString wrap the payload string in angle brackets. The AppLovin
 * constructor sets kind 0 and stores a new AppLovinAdView.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class RecaptchaTokenContinuation implements Continuation {
    /**
     * Chooses the toString format; then() does not check it and always treats payload as a
     * RecaptchaClient.
     */
    public final int kind;
    public Object payload;

    /**
     * Leaves payload null, so payload must be set before then() runs; otherwise the call on
     * recaptchaClient throws.
     */
    public RecaptchaTokenContinuation() {
        this.kind = 2;
    }

    @Override
    public final Object then(Task task) {
        RecaptchaClient recaptchaClient = (RecaptchaClient) this.payload;
        if (!task.isSuccessful()) {
            // Preconditions.checkNotNull throws if the failed task has no exception. Otherwise the
            // failure becomes a token exchange with the fallback string, not a propagated error.
            Preconditions.checkNotNull(task.getException()).getMessage();
            return recaptchaClient.exchangeToken("NO_RECAPTCHA");
        }
        return recaptchaClient.exchangeToken((String) task.getResult());
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                // Kind 3 casts payload to String; for example, payload "abc" gives "<abc>".
                return StringHelper.appendAndBuild(new StringBuilder("<"), (String) this.payload, '>');
            default:
                return super.toString();
        }
    }

    public RecaptchaTokenContinuation(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    public RecaptchaTokenContinuation(AppLovinSdk appLovinSdk, AppLovinAdSize appLovinAdSize, Context context) {
        this.kind = 0;
        this.payload = new AppLovinAdView(appLovinSdk, appLovinAdSize, context);
    }
}
