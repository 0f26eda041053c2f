/*
 * Receives the referrer string from ReferrerUtil and, when it is usable, posts
 * ActivityTaskRunnable with task 21 and that string to the UI thread.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ActivityTaskRunnable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.ReferrerUtil;

class ReferrerCodeCallback implements ReferrerUtil.ReferrerCallback {
    public final SplashActivity activity;

    public ReferrerCodeCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onReferrerResult(@NonNull String str) {
        // joinPending is cleared first, so the lookup counts as finished whatever the outcome.
        activity.joinPending = false;
        // An empty string or an inactive activity means nothing is posted.
        if (activity.isActive() && !TextUtils.isEmpty(str)) {
            activity.runOnUiThread(new ActivityTaskRunnable(21, activity, str));
        } else {
            activity.joinPending = false;
        }
    }
}
