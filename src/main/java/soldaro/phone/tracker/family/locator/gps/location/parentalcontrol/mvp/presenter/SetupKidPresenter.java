package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MyApplication;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.Gender;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.Switch;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.request.ChildInfoBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.CommonResponse;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.SetupKidModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SetupKidActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.SystemPictureSelector;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

/**
 * Settings of the child in MainPresenter.currentChild. Each LiveData mirrors one setting; a change
 * is sent to the backend first and, once accepted, kept in the child, the LiveData and the Room
 * child table. A rejected change leaves all three as they were.
 */
public class SetupKidPresenter extends BasePresenter<SetupKidModel, SetupKidActivity> {

    public final MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    public final MutableLiveData<String> nickname = new MutableLiveData<>();
    /**
     * Holds the not_set text while the child has no number; AddPhoneDialog reads that text as no
     * number.
     */
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    /**
     * The gender's display text: girl for GIRL, boy for any other value.
     */
    public final MutableLiveData<String> gender = new MutableLiveData<>();
    public final MutableLiveData<Boolean> batteryNotification = new MutableLiveData<>();

    public SystemPictureSelector pictureSelector;

    /**
     * Assigned only on API 33 and above, so it stays null on older devices.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which holds
     * here because BaseActivity calls this from onCreate.
     */
    @Override
    public final void initFenceState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A method reference, so the selector is looked up, and created if missing, only when
            // it is used.
            pickMediaLauncher = ConnectSuccessfullyPresenter.registerPhotoPicker(view, this::selector);
        }
        // With no current child every LiveData stays unset.
        ChildEntity child = MainPresenter.currentChild.getValue();
        if (child != null) {
            avatarUrl.setValue(child.getChildAvatar());
            // Set before the nickname, whose view falls back to this text when the nickname is
            // empty.
            gender.setValue(genderText(child.getChildGender()));
            nickname.setValue(child.getChildNickname());
            phoneNumber.setValue(TextUtils.isEmpty(child.getChildPhone())
                    ? view.getString(R.string.not_set) : child.getChildPhone());
            batteryNotification.setValue(child.isChildBatterySwitchOn());
        }
    }

    public final String genderText(int childGender) {
        // Compares against the enum ordinal, which is also what is stored. Reordering Gender would
        // change the meaning of stored values.
        return view.getString(childGender == Gender.GIRL.ordinal() ? R.string.girl : R.string.boy);
    }

    /**
     * RenameDialog stays open after passing a name on; it is closed here once the name is kept.
     */
    public final void updateNickname(final String name) {
        // The child is captured now. The success handler updates this object even if currentChild
        // has changed in the meantime.
        final ChildEntity child = MainPresenter.currentChild.getValue();
        ApiManager.updateChildInfo(view, new ChildInfoBean()
                .setChildId(child.getChildId())
                .setNickName(name)
                .setType(ChildInfoBean.ModifyType.NAME.ordinal()), new SimpleResponseCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                // The child is changed before saveNameAndAvatar because that method reads the name
                // from the child.
                child.setChildNickname(name);
                nickname.setValue(name);
                saveNameAndAvatar(child);
                // On error nothing happens here, so the dialog stays open.
                if (isViewAttached() && view.renameDialog != null) {
                    view.renameDialog.dismiss();
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    public final void updatePhoneNumber(final String phone) {
        // The new number reaches phoneNumber only through the callback handed to
        // MainPresenter.updatePhoneNumber.
        MainPresenter.updatePhoneNumber(view, MainPresenter.currentChild.getValue(), phone, () -> phoneNumber.setValue(phone));
    }

    public final void updateGender(final Gender newGender) {
        final ChildEntity child = MainPresenter.currentChild.getValue();
        // The text is built now because genderText needs the view, which may be detached by the
        // time the answer arrives.
        final String text = genderText(newGender.ordinal());
        ApiManager.updateChildInfo(view, new ChildInfoBean()
                .setChildId(child.getChildId())
                .setGender(newGender)
                .setType(ChildInfoBean.ModifyType.GENDER.ordinal()), new SimpleResponseCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                child.setChildGender(newGender.ordinal());
                gender.setValue(text);
                Context context = MyApplication.instance;
                // Only the gender column is written, matched by user id and child id. The
                // application context is used because no view is needed.
                runOnIo(AppDatabase.getDatabase(context).getChildDao()
                        .updateChildGender(newGender.ordinal(), PrefUtils.getUserId(context), child.getChildId()));
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    public final void setBatteryNotification(final boolean enabled) {
        final ChildEntity child = MainPresenter.currentChild.getValue();
        ApiManager.updateChildInfo(view, new ChildInfoBean()
                .setChildId(child.getChildId())
                .setBatteryNotifySwitch(enabled)
                .setType(ChildInfoBean.ModifyType.POWER_NOTIFICATION.ordinal()), new SimpleResponseCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                // The switch is stored as the Switch ordinal, so ON and OFF must keep their order.
                child.setChildBatterySwitch((enabled ? Switch.ON : Switch.OFF).ordinal());
                batteryNotification.setValue(enabled);
                // saveChild gets the whole child, including the changes made above.
                MainPresenter.saveChild(MyApplication.instance, child);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * Marks the child unpaired in Room; once written, the screen closes with RESULT_OK for the
     * screen that opened it.
     */
    public final void unpairKid() {
        // The child is captured here. Only completion closes the screen; an error is printed and
        // the screen stays open.
        Observable.create(new SetupKidUnpairTask(MainPresenter.currentChild.getValue(), view))
                .subscribeOn(AppConstants.IO_SCHEDULER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, Throwable::printStackTrace, () -> {
                    // Completion arrives asynchronously, by which time the screen may already be
                    // gone.
                    if (isViewAttached()) {
                        view.setResult(Activity.RESULT_OK);
                        view.finish();
                    }
                });
    }

    /**
     * Replaces any earlier selector. Cropping is on; the picked picture is uploaded as the avatar.
     */
    public final void createPictureSelector() {
        SystemPictureSelector.Builder builder = new SystemPictureSelector.Builder(view)
                .setPictureCroppingEnable(true)
                .setOutputFilePath(null)
                .setOnSystemPictureSelectListener(new SetupKidPictureSelectListener(this));
        // The new selector replaces any earlier one.
        pictureSelector = new SystemPictureSelector(builder);
    }

    /**
     * On API 33 and above the system photo picker needs no storage permission. Older versions ask
     * for storage access before opening the gallery.
     */
    public final void pickFromAlbum() {
        ConnectSuccessfullyPresenter.requestStoragePermission(view, pickMediaLauncher, this::createPictureSelector, this::selector);
    }

    public final void takePhoto() {
        ConnectSuccessfullyPresenter.requestCameraPermission(view, this::selector);
    }

    /**
     * The selector, created first if there is none yet.
     */
    final SystemPictureSelector selector() {
        // The selector is created on first use, whichever of album, camera or photo picker asks
        // for it first.
        if (pictureSelector == null) {
            createPictureSelector();
        }
        return pictureSelector;
    }

    /**
     * Nickname and avatar share one Room update, so both are written from the child.
     */
    static void saveNameAndAvatar(ChildEntity child) {
        Context context = MyApplication.instance;
        // The avatar is written too, with the child's current value, since one update covers both
        // columns.
        runOnIo(AppDatabase.getDatabase(context).getChildDao().updateChildNickname(PrefUtils.getUserId(context),
                child.getChildId(), child.getChildNickname(), child.getChildAvatar()));
    }

    static void runOnIo(Completable completable) {
        // Errors are printed rather than reaching RxJava's global handler. Nothing runs on
        // completion.
        completable.subscribeOn(AppConstants.IO_SCHEDULER).subscribe(() -> {
        }, Throwable::printStackTrace);
    }
}
