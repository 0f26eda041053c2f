package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import androidx.annotation.NonNull;

import java.io.File;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.SystemPictureSelector;

/**
 * Uploads the picture picked on the kid settings screen; SetupKidAvatarListener takes the answer.
 */
class SetupKidPictureSelectListener implements SystemPictureSelector.OnSystemPictureSelectListener {
    public final SetupKidPresenter presenter;

    SetupKidPictureSelectListener(SetupKidPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPictureSelected(@NonNull File outputFile) {
        // Only the path is uploaded; the File is kept alongside it for SetupKidAvatarListener.
        ApiManager.uploadAvatar(outputFile.getPath(), new SetupKidAvatarListener(this, outputFile));
    }

    @Override
    public void onCancel() {
    }
}
