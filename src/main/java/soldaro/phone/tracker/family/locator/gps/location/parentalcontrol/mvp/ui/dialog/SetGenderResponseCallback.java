/*
 * Handles the server's reply to a gender change. On success it sets the gender on the in-memory
 * current child, then updates the matching database row on the IO scheduler and reports back on
 * the main thread through GenderCompleteAction or GenderErrorConsumer. On failure it calls the
 * dialog listener's onError directly.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.CommonResponse;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

class SetGenderResponseCallback implements SimpleResponseCallback<CommonResponse> {
    private final SetGenderDialog dialog;
    private final int gender;

    public SetGenderResponseCallback(SetGenderDialog dialog, int gender) {
        this.dialog = dialog;
        this.gender = gender;
    }

    @Override
    public void onError(int code, String msg) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onError();
        }
    }

    @Override
    public void onSuccess(CommonResponse result) {
        // currentChild.getValue() must not be null here or this throws, and the in-memory gender
        // stays changed even if the database write fails later.
        MainPresenter.currentChild.getValue().setChildGender(this.gender);
        // The row is matched by the signed-in user's id and the dialog's child id.
        Completable updateGenderOperator = AppDatabase.getDatabase(this.dialog.activity).getChildDao().updateChildGender(this.gender, PrefUtils.getUserId(this.dialog.activity), this.dialog.childId).subscribeOn(AppConstants.IO_SCHEDULER);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        // Results come back on the main thread, so listener code may touch views.
        Completable updateGenderCompletable = updateGenderOperator.observeOn(mainScheduler);
        GenderCompleteAction genderCompleteAction = new GenderCompleteAction(this.dialog);
        GenderErrorConsumer genderErrorConsumer = new GenderErrorConsumer(this.dialog);
        // Nothing runs until this subscribe starts the update.
        updateGenderCompletable.subscribe(genderCompleteAction, genderErrorConsumer);
    }
}
