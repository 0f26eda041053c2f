/*
 * Handles the join-family dialog's Boolean answer: true shows loading and queues JoinChildRunnable
 * behind presenter.fetchTokenThen to submit the code, and false takes the same path as tapping
 * Start.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import kotlin.jvm.functions.Function1;

class JoinFamilyDialogResult implements Function1 {
    public final SplashActivity activity;
    public final String childCode;

    public JoinFamilyDialogResult(SplashActivity splashActivity, String childCodeStr) {
        this.activity = splashActivity;
        this.childCode = childCodeStr;
    }

    @Override
    public Object invoke(Object obj) {
        // The answer is unboxed directly, so the dialog must pass a non-null Boolean.
        if (((Boolean) obj).booleanValue()) {
            this.activity.showLoading();
            this.activity.presenter.fetchTokenThen(new JoinChildRunnable(this, childCode));
        } else {
            SplashActivity.onStartClicked(activity);
        }
        return null;
    }
}
