/*
 * Receives the children list loaded after a successful join and routes the splash screen by the
 * joined child. It finds the child whose id matches the one passed from JoinFamilyReplyCallback
 * and makes it MainPresenter's current child. If that child has a location, it hands off to
 * ShowConnectSuccessRunnable on the thread pool; otherwise it opens KidNotReadyActivity itself.
 * The presenter reached through joinCallback decides whether the view is still attached.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Intent;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.im.utils.CThreadPoolExecutor;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.KidNotReadyActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SplashActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.InputInvitationCodeErrorDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.AppManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

class JoinedChildListCallback implements OkHttpResponseCallback {
    public final JoinFamilyReplyCallback joinCallback;
    public final String childId;
    public final SplashActivity activity;

    JoinedChildListCallback(JoinFamilyReplyCallback joinCallback, String str, SplashActivity splashActivity) {
        this.joinCallback = joinCallback;
        this.childId = str;
        this.activity = splashActivity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object o) {
        List children = (List) o;
        // A null list, or a list without the joined id, does nothing at all: no current child is
        // set and no screen is opened.
        if (children != null) {
            for (ChildEntity c : (List<ChildEntity>) children) {
                if (c.getChildId().equals(this.childId)) {
                    MainPresenter.currentChild.setValue(c);
                    // Only the first match is used, because both branches return and later entries
                    // are never examined.
                    if (c.hasLocation()) {
                        CThreadPoolExecutor.execute(new ShowConnectSuccessRunnable(this));
                        return;
                    }
                    SplashPresenter presenter = this.joinCallback.presenter;
                    if (presenter.isViewAttached()) {
                        presenter.view.dismissLoading();
                        Intent intent = new Intent(this.activity, KidNotReadyActivity.class);
                        intent.putExtra("childId", this.childId);
                        this.activity.startActivity(intent);
                        AppManager.getInstance().finishActivity(this.activity);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        // Any load failure shows the dialog as created, without the code-specific messages that
        // showJoinError chooses.
        new InputInvitationCodeErrorDialog(this.joinCallback.presenter.view).show();
    }

    @Override
    public final void onFinish() {
    }
}
