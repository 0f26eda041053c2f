/*
 * Deferred join step that submits the saved invitation code through the activity's presenter;
 * JoinFamilyDialogResult hands it to presenter.fetchTokenThen, which decides when it runs.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

public final class JoinChildRunnable implements Runnable {
    public final JoinFamilyDialogResult callback;
    public final String childCode;

    public JoinChildRunnable(JoinFamilyDialogResult dialogResult, String str) {
        this.callback = dialogResult;
        this.childCode = str;
    }

    @Override
    public final void run() {
        callback.activity.presenter.submitInvitationCode(childCode);
    }
}
