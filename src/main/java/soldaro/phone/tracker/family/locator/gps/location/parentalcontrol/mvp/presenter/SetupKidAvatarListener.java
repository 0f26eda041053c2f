package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import java.io.File;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MyApplication;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.request.ChildInfoBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.CommonResponse;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

/**
 * Answer of the avatar upload: the uploaded file's server path is sent as the child's new avatar,
 * and SetupKidAvatarCallback takes that answer.
 */
class SetupKidAvatarListener implements SimpleResponseCallback<CommonResponse> {
    public final SetupKidPictureSelectListener selectListener;
    public final File selectedPicture;

    SetupKidAvatarListener(SetupKidPictureSelectListener selectListener, File selectedPicture) {
        this.selectListener = selectListener;
        this.selectedPicture = selectedPicture;
    }

    @Override
    public void onSuccess(CommonResponse response) {
        // A null answer, like an upload error, leaves the avatar unchanged and shows nothing.
        if (response != null) {
            // The child id is read when the upload answers. If the current child changed during
            // the upload, the new avatar goes to that child.
            ApiManager.updateChildInfo(MyApplication.instance, new ChildInfoBean()
                    .setChildId(MainPresenter.currentChild.getValue().getChildId())
                    .setAvatar(response.getFilePath())
                    .setType(ChildInfoBean.ModifyType.AVATAR.ordinal()), new SetupKidAvatarCallback(this, response));
        }
    }

    @Override
    public void onError(int code, String message) {
    }
}
