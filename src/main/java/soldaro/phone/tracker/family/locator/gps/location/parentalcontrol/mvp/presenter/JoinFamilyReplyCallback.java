/*
 * Handles the server reply to an invitation code sent through SplashPresenter. On success it reads
 * the joined child's id from the reply. Only while the splash view is attached, it then requests
 * the family's children list and hands that id and the activity to JoinedChildListCallback, which
 * finds the child and routes on. On error it turns the error code into a dialog through
 * showJoinError.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.JoinFamilyBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SplashActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.InputInvitationCodeErrorDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

class JoinFamilyReplyCallback implements SimpleResponseCallback {
    public final SplashPresenter presenter;

    JoinFamilyReplyCallback(SplashPresenter splashPresenter) {
        this.presenter = splashPresenter;
    }

    @Override
    public final void onSuccess(Object o) {
        String childId = ((JoinFamilyBean) o).getChildUserId();
        // If the view is gone, the children list is never requested, so no screen change follows
        // the join.
        if (this.presenter.isViewAttached()) {
            SplashActivity act = this.presenter.view;
            ApiManager.loadChildrenList(act, new JoinedChildListCallback(this, childId, act));
        }
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        showJoinError(this.presenter.view, errorCode);
    }

    /**
     * Shows what a failed joinFamily means; JoinFamilyPresenter uses it too.
     */
    static void showJoinError(android.app.Activity act, int errorCode) {
        InputInvitationCodeErrorDialog dialog = new InputInvitationCodeErrorDialog(act);
        // Code 5304 calls showAlarmWithClose and then shows the dialog, and 5305 only calls
        // showAlarm. Codes 5317, 5318 and 5419 show nothing, and any other code shows the dialog
        // as created.
        switch (errorCode) {
            case 5304:
                dialog.showAlarmWithClose(act.getString(R.string.invalid_code), act.getString(R.string.check_code_entered), act.getString(R.string.where_is_the_code));
                dialog.show();
                break;
            case 5305:
                dialog.showAlarm(act.getString(R.string.code_expired), act.getString(R.string.code_expired_des));
                break;
            case 5317:
            case 5318:
            case 5419:
                break;
            default:
                dialog.show();
                break;
        }
    }
}
