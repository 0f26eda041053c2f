package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.JoinFamilyActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SplashActivity;

/**
 * One small task chosen by kind, with the two values its creator passes.
 */
public final class ActivityTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second must suit the kind: for 20 and 21, an activity and a string.
     */
    public ActivityTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // An unknown kind does nothing. A first or second of the wrong type fails with
        // ClassCastException.
        switch (kind) {
            case 20:
                // JoinFamilyActivity, once a push token exists: join with the typed code.
                ((JoinFamilyActivity) first).presenter.joinFamily((String) second);
                return;
            case 21:
                // ReferrerCodeCallback: the install referrer carried a family code.
                SplashActivity.showJoinFamilyDialog((SplashActivity) first, (String) second);
                return;
        }
    }
}
