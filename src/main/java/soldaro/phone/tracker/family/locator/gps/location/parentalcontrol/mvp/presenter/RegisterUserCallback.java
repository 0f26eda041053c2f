/*
 * Handles the reply to the user registration started by SplashPresenter.fetchTokenThen. It shows
 * loading when the request starts, then stores the returned salt, user id and user type. Next it
 * starts FcmServerTokenUtils with the view and runs the follow-up task that fetchTokenThen passed
 * in. An error shows the invitation error dialog, and the end of the request clears
 * SplashPresenter.isGettingToken.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.RegisterBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmServerTokenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

class RegisterUserCallback implements OkHttpResponseCallback {
    public final SplashPresenter presenter;
    public final Runnable runnable;

    RegisterUserCallback(SplashPresenter splashPresenter, Runnable runnable) {
        this.presenter = splashPresenter;
        this.runnable = runnable;
    }

    @Override
    public final void onStart() {
        if (this.presenter.isViewAttached()) {
            this.presenter.view.showLoading();
        }
    }

    @Override
    public final void onSuccess(Object o) {
        RegisterBean result = (RegisterBean) o;
        // With the view detached or a null reply, nothing is stored and the follow-up never runs.
        if (this.presenter.isViewAttached() && result != null) {
            Context saltContext = this.presenter.view;
            String salt = result.getSalt();
            if (saltContext != null) {
                PrefStore.putStringPreference(saltContext, "save_salt", salt);
            }
            Context userIdContext = this.presenter.view;
            String userId = result.getUserId();
            if (userIdContext != null) {
                PrefStore.putStringPreference(userIdContext, "save_user_id", userId);
            }
            Context userTypeContext = this.presenter.view;
            int userType = result.getUserType();
            if (userTypeContext != null) {
                // The user type is stored as an int in the preferences file named after the
                // package. commit writes it synchronously, so it is saved before the follow-up
                // runs.
                SharedPreferences.Editor editor = userTypeContext.getSharedPreferences(userTypeContext.getPackageName(), Context.MODE_PRIVATE).edit();
                editor.putInt("save_user_type", userType);
                editor.commit();
            }
            new FcmServerTokenUtils().start(this.presenter.view);
            this.runnable.run();
        }
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        this.presenter.showInvitationError();
    }

    @Override
    public final void onFinish() {
        // Clearing the flag here lets a later fetchTokenThen call start a new token request.
        SplashPresenter.isGettingToken = false;
    }
}
