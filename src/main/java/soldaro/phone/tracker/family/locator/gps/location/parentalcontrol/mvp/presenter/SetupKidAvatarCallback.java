/*
 * Handles the server reply after a child's new avatar is uploaded. On success it logs the change,
 * shows the chosen picture in the setup screen if that screen is still attached, and stores the
 * uploaded file path on the current child. Errors are ignored.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import com.bumptech.glide.RequestManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.CommonResponse;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

class SetupKidAvatarCallback implements SimpleResponseCallback {
    public final SetupKidAvatarListener listener;
    /**
     * Response supplied at construction; its file path, not the success body, becomes the child's
     * avatar.
     */
    public final CommonResponse response;

    SetupKidAvatarCallback(SetupKidAvatarListener listener, CommonResponse response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void onSuccess(Object body) {
        AnalyticsTracker.logEvent("set_up_my_kid_page_click", "avatar_change_done");
        SetupKidPresenter presenter = listener.selectListener.presenter;
        // Skips the image load when the screen has detached, but the new path below is still
        // saved.
        if (presenter.isViewAttached()) {
            RequestManager requestManager = Glide.with((FragmentActivity) presenter.view);
            requestManager.as(Drawable.class)
                    .load(listener.selectedPicture)
                    .into(presenter.view.binding.ivAvatar);
        }
        // The in-memory child and its Room row get the new path. No value is posted, so observers
        // of currentChild are not notified.
        MainPresenter.currentChild.getValue().setChildAvatar(response.getFilePath());
        SetupKidPresenter.saveNameAndAvatar(MainPresenter.currentChild.getValue());
    }

    @Override
    public void onError(int code, String msg) {

    }
}
