package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

/**
 * Runs after the token fetch and submits the code from the join dialog to the presenter.
 */
public final class JoinChildRunnable implements Runnable {
    public final SplashActivity$12 callback;
    public final String childCode;

    public JoinChildRunnable(SplashActivity$12 splashActivity$12, String str) {
        this.callback = splashActivity$12;
        this.childCode = str;
    }

    @Override
    public final void run() {
        callback.activity.presenter.submitInvitationCode(childCode);
    }
}
