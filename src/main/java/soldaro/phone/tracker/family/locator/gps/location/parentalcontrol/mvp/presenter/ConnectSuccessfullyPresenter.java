/*
 * Drives a post-connection screen: when initialised it reads a child id from the model's intent
 * and picks which setup step to show for that child. If a saved guide child id matches, it resumes
 * the saved guide step; otherwise it starts at the gender dialog. It also handles choosing an
 * avatar from the gallery or the camera. The chosen image passes through a cropping
 * SystemPictureSelector, and the cropped file opens the info dialog together with the current
 * child's coordinates. The static helpers take the activity and callbacks as arguments, so other
 * screens can reuse the same flow. On API 33+, initFenceState must run before
 * requestStoragePermission, because it registers the launcher that call uses.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import java.io.File;
import java.io.InputStream;
import java.util.function.Supplier;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.ConnectSuccessfullyContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.ConnectSuccessfullyModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.ConnectSuccessfullyActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.SystemPictureSelector;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.permission.PermissionUtils;

public class ConnectSuccessfullyPresenter extends BasePresenter<ConnectSuccessfullyModel, ConnectSuccessfullyActivity> implements ConnectSuccessfullyContract.Presenter {

    /**
     * Read from the "childId" intent extra; it stays null if the model has no intent or the extra
     * is absent.
     */
    public String childId;

    /**
     * Assigned only on API 33+ in initFenceState and null otherwise; requestStoragePermission
     * launches it only on that same API branch.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;


    @Override
    public final void initFenceState() {

        //只提供给ANDROID33以上的版本使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Registration happens during init because AndroidX requires registerForActivityResult
            // before the activity reaches STARTED; this::selector defers fetching the selector
            // until a picture actually comes back.
            pickMediaLauncher = registerPhotoPicker(view, this::selector);
        }


        Intent intent = model.intent;
        if (intent != null) {
            childId = intent.getStringExtra("childId");
            String guideChildId = "";
            if (view != null) {
                guideChildId = PrefStore.getStringPreference(view, "guideChildId", "");
            }
            // The "" default makes the isEmpty check reject a missing saved id, and equals is
            // false when childId is null, so either case takes the else branch.
            if(!TextUtils.isEmpty(guideChildId) && guideChildId.equals(childId)){
                int step;
                if (view == null) {
                    step = 0;
                } else {
                    step = PrefStore.getIntPreference(view, 1, "guideChildStep");
                }
                // Steps 1 and 2 both open the gender dialog; any value outside 1 to 5 shows
                // nothing.
                switch (step) {
                    case 1:
                    case 2:
                        view.showSetGenderDialog(childId);
                        break;
                    case 3:
                        //填写个人信息
                        view.showEditKidsInfoDialog(childId);
                        break;
                    case 4:
                        view.checkIgnoreBatteryOptimization();
                        break;
                    case 5:
                        view.checkFloatingWindowPermission();
                        break;
                }
            }else {
                // No matching guide in progress, so setup starts from the first dialog.
                view.showSetGenderDialog(childId);
            }

        }
    }


    /**
     * Registers the system photo picker (API 33 and above) on view; a picked image goes to the
     * selector that selector gives. SetupKidPresenter registers its picker here too.
     */
    public static ActivityResultLauncher<PickVisualMediaRequest> registerPhotoPicker(BaseActivity view, Supplier<SystemPictureSelector> selector) {
        // 注册获取多媒体图片的Callback
        return view.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                new ActivityResultCallback<Uri>() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onActivityResult(Uri uri) {
                        // Callback is invoked after the user selects a media item or closes the
                        // photo picker.
                        if (uri != null) {


                            // Only content: URIs are opened through the ContentResolver; any other
                            // scheme is ignored without feedback.
                            if ("content".equals(uri.getScheme())) {
                                try {
                                    // Any exception from opening the stream or picking from it is
                                    // caught and printed, and the user is not told.
                                    @SuppressLint("Recycle") InputStream in = view.getContentResolver().openInputStream(uri);
                                    if (in != null) {
                                        // requestStoragePermission creates the selector before launching, but
                                        // this check covers a callback arriving when none
                                        // exists.
                                        selector.get().pickFromGallery(in);
                                        in.close();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }


                        }
                    }
                });
    }

    /**
     * The selector, created first if there is none yet.
     */
    final SystemPictureSelector selector() {
        // Lazily creates the selector once; later calls return the same instance until
        // createPictureSelector replaces it.
        if (pictureSelector == null) {
            createPictureSelector();
        }
        return pictureSelector;
    }

    /**
     * Each call builds a new cropping-enabled selector with a null output path and overwrites
     * pictureSelector.
     */
    public final void createPictureSelector() {
        //照片剪裁
        SystemPictureSelector.Builder builder = new SystemPictureSelector.Builder(view)
                .setPictureCroppingEnable(true)
                .setOutputFilePath(null)
                .setOnSystemPictureSelectListener(new SystemPictureSelector.OnSystemPictureSelectListener() {
                    @Override
                    public void onPictureSelected(@NonNull File outputFile) {
                        // Uses the child currently held by MainPresenter.currentChild; if there is
                        // none, the cropped picture is dropped.
                        ChildEntity data = MainPresenter.currentChild.getValue();
                        if (data != null) {
                            double lat = data.getLatitude();
                            double lng = data.getLongitude();
                            // Passes the cropped file's path with the child's latitude and
                            // longitude, e.g. a child at 51.5, -0.1 gives
                            // showEditKidsInfoDialogWithAvatar(path, 51.5, -0.1).
                            view.showEditKidsInfoDialogWithAvatar(outputFile.getPath(), lat, lng);
                        }
                    }

                    // Cancelling the pick or crop leaves the screen unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
        pictureSelector = new SystemPictureSelector(builder);
    }

    /**
     * Shared by the picker callback, the permission callbacks and selector(); replaced by
     * createPictureSelector.
     */
    public SystemPictureSelector pictureSelector;


    public final void requestStoragePermission() {
        // Passes this presenter's launcher plus method references, so the static flow builds and
        // reads this presenter's selector.
        requestStoragePermission(view, pickMediaLauncher, this::createPictureSelector, this::selector);
    }

    /**
     * requestStoragePermission for any screen: createPictureSelector makes a fresh selector,
     * selector gives the current one (made if missing).
     */
    public static void requestStoragePermission(BaseActivity view, ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher,
                                                Runnable createPictureSelector, Supplier<SystemPictureSelector> selector) {
        //只提供给ANDROID33以上的版本使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // A fresh selector is made before every launch, so each pick starts with a newly built
            // selector.
            createPictureSelector.run();
            // Launch the photo picker and let the user choose only images.
            PickVisualMediaRequest pickVisualMediaRequest = new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build();
            // Requires a non-null launcher, which means initFenceState must already have run on
            // API 33+.
            pickMediaLauncher.launch(pickVisualMediaRequest);
        } else {
            // Below API 33 the app asks for external storage access instead; on grant,
            // selector.get() supplies a selector (created if missing) and opens the gallery, while
            // rejection or cancellation does nothing.
            String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            view.requestPermissions(permissions, false, new PermissionUtils.PermissionsResultListener() {
                @Override
                public void onGranted() {
                    selector.get().pickFromGallery();
                }

                @Override
                public void onRejected() {
                }

                @Override
                public void onCancelled() {
                }
            });
        }

    }

    public final void requestCameraPermission() {//拍照
        // Camera counterpart of requestStoragePermission, reusing this presenter's lazily created
        // selector.
        requestCameraPermission(view, this::selector);
    }

    /**
     * requestCameraPermission for any screen; selector gives the current selector (made if
     * missing).
     */
    public static void requestCameraPermission(BaseActivity view, Supplier<SystemPictureSelector> selector) {

        String[] permissions = new String[]{"android.permission.CAMERA"};

        view.requestPermissions(permissions, false, new PermissionUtils.PermissionsResultListener() {
            @Override
            public void onGranted() {
                // Runs only after CAMERA is granted; a denied or cancelled request takes no
                // action.
                selector.get().takePhoto();
            }

            @Override
            public void onRejected() {
            }

            @Override
            public void onCancelled() {
            }
        });
    }

}
