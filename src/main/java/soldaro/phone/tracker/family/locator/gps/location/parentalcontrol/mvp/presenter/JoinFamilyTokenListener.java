package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.os.Build;
import android.text.TextUtils;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmClientTokenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;

/**
 * Token listener of JoinFamilyActivity. With a token, a user that is not registered yet is
 * registered first (JoinFamilyPresenter.registerThen); then onToken runs the join. Token errors
 * clear SplashPresenter.isGettingToken and show the error dialog.
 */
public final class JoinFamilyTokenListener implements FcmClientTokenUtils.OnGetMyTokenListener {
    public final JoinFamilyPresenter presenter;
    public final Runnable onToken;

    public JoinFamilyTokenListener(JoinFamilyPresenter presenter, Runnable onToken) {
        this.presenter = presenter;
        this.onToken = onToken;
    }

    @Override
    public final void onTokenReceived(String token) {
        // A stored user id means the user is already registered, so the join runs at once. With an
        // empty id, registerUser runs first and RegisterCallback runs onToken afterwards.
        if (!TextUtils.isEmpty(PrefUtils.getUserId(presenter.context))) {
            onToken.run();
        } else {
            // Registration sends the token stored under "save_token", like SplashPresenter.
            ApiManager.registerUser(PrefStore.getStringPreference(presenter.context, "save_token", ""), Build.MODEL,
                    presenter.new RegisterCallback(onToken));
        }
    }

    @Override
    public final void onError() {
        // Both failure callbacks do the same two things: clear the shared token-in-progress flag,
        // then show the join error.
        SplashPresenter.isGettingToken = false;
        presenter.showJoinError();
    }

    @Override
    public final void onTokenError() {
        SplashPresenter.isGettingToken = false;
        presenter.showJoinError();
    }
}
