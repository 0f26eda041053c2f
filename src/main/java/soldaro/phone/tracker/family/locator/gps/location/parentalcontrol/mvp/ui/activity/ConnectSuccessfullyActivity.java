/*
 * Guides a parent through the remaining setup after a child device connects, while a map shows the
 * child's last known position. The dialogs chain through their dismiss listeners: gender, then kid
 * info, then battery optimization, then overlay permission, then MainActivity; the battery and
 * overlay dialogs are skipped when PermissionHelper reports them already granted. childMarker and
 * editKidsInfoDialog are public so the avatar helpers in this package can replace the marker and
 * reach the open dialog, and the step number stored through PrefUtils tracks how far the chain has
 * got.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import org.greenrobot.eventbus.Subscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseFragmentDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseGoogleMapActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityConnectSuccessfullyBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LayoutConnectSuccessfullyLocationMarkerBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.ConnectSuccessfullyContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.ConnectSuccessfullyPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.EditKidsInfoDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.FloatingWindowPermissionGuideFragmentDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.IgnoreBatteryOptimizationGuideFragmentDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.SetGenderDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.SystemPictureSelector;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.permission.PermissionHelper;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Runs the setup steps after a child connects, saving the current step with setGuideChildStep before
 * each dialog: 2 gender, 3 kid info, 4 battery optimization, 5 overlay permission, then 0 on
 * finishing.
 */
public class ConnectSuccessfullyActivity extends BaseGoogleMapActivity<ConnectSuccessfullyPresenter, ActivityConnectSuccessfullyBinding>
        implements ConnectSuccessfullyContract.View{

    public static final int REQUEST_NONE = 0;

    /**
     * Set by setupMap; AvatarTarget and AvatarReadyRunnable remove it before drawing the avatar
     * marker.
     */
    public Marker childMarker;
    /**
     * Holds the dialog built by showEditKidsInfoDialog, which must have run before
     * showEditKidsInfoDialogWithAvatar.
     */
    public EditKidsInfoDialog editKidsInfoDialog;

    @Override
    public void init() {
        super.init();
    }

    /**
     * Left empty so the back key cannot leave the setup flow.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Last step: whether the permission is granted or the dialog is just closed, dismissal leads
     * to MainActivity, since the listener does not check the permission again.
     */
    public void checkFloatingWindowPermission() {
        if (PermissionHelper.hasOverlayPermission(this)) {
            goToMainAfterInvitation();
        } else {
            PrefUtils.setGuideChildStep(this, 5);
            FloatingWindowPermissionGuideFragmentDialog d = new FloatingWindowPermissionGuideFragmentDialog();
            d.dismissListener = new BaseFragmentDialog.OnDialogFragmentCloseListener() {
                @Override
                public void onDismiss() {
                    goToMainAfterInvitation();
                }
            };
            d.show(getSupportFragmentManager(), "FloatingWindowPermissionGuideFragmentDialog");
        }
    }

    /**
     * With both granted this goes to MainActivity, with only battery optimization ignored it goes
     * to the overlay check, and otherwise step 4 is saved and its dialog shown.
     */
    public void checkIgnoreBatteryOptimization() {
        if (PermissionHelper.isIgnoringBatteryOptimizations(this)) {
            if (PermissionHelper.hasOverlayPermission(this)) {
                goToMainAfterInvitation();
            } else {
                checkFloatingWindowPermission();
            }
        } else {
            PrefUtils.setGuideChildStep(this, 4);
            IgnoreBatteryOptimizationGuideFragmentDialog dialog = new IgnoreBatteryOptimizationGuideFragmentDialog();
            dialog.dismissListener = new BaseFragmentDialog.OnDialogFragmentCloseListener() {
                @Override
                public void onDismiss() {
                    // Dismissal moves on whatever the user chose; the overlay check then decides
                    // whether its own dialog is needed.
                    checkFloatingWindowPermission();
                }
            };
            dialog.show(getSupportFragmentManager(), "IgnoreBatteryOptimizationGuideFragmentDialog");
        }
    }

    /**
     * Start of the chain: step 2 is saved before the dialog appears, and closing it for any reason
     * opens the kid-info dialog with the same childId.
     */
    public void showSetGenderDialog(final String childId) {
        PrefUtils.setGuideChildStep(this, 2);
        SetGenderDialog dialog = new SetGenderDialog(this, childId);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showEditKidsInfoDialog(childId);
            }
        });
        // Gender callbacks are ignored here; progress depends only on the dismiss listener above.
        dialog.listener = new NoOpSetGenderListener();
        dialog.show();
    }

    /**
     * Step 3: on Android 13 and later the camera permission is also requested as soon as the
     * dialog is built, besides when the avatar picker shows; editing the avatar requests storage
     * permission.
     */
    public void showEditKidsInfoDialog(final String childId) {
        PrefUtils.setGuideChildStep(this, 3);
        editKidsInfoDialog = new EditKidsInfoDialog(this, childId);
        editKidsInfoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                checkIgnoreBatteryOptimization();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            editKidsInfoDialog.buttonClickListener = new EditKidsInfoDialog.OnDialogButtonClickListener() {
                @Override
                public void onAvatarPickerShown() {
                    presenter.requestCameraPermission();
                }

                @Override
                public void onEditAvatarClick() {
                    presenter.requestStoragePermission();
                }

                // Save and close callbacks do nothing; leaving this step relies on the dismiss
                // listener reaching checkIgnoreBatteryOptimization.
                @Override
                public void onSaveSuccess() {
                }

                @Override
                public void onCloseRequested() {
                }
            };
            presenter.requestCameraPermission();
        } else {
            editKidsInfoDialog.buttonClickListener = new EditKidsInfoDialog.OnDialogButtonClickListener() {
                @Override
                public void onAvatarPickerShown() {
                    presenter.requestCameraPermission();
                }

                @Override
                public void onEditAvatarClick() {
                    presenter.requestStoragePermission();
                }

                @Override
                public void onSaveSuccess() {
                }

                @Override
                public void onCloseRequested() {
                }
            };
        }
        editKidsInfoDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void getEvent(MessageEvent messageEvent) {
        super.getEvent(messageEvent);
        // Only events of type 65 carrying an FcmDataBean with code "109" act here: the user with
        // that id is refreshed through SplashPresenter with false as the flag; other types and
        // codes do nothing beyond the base handling.
        switch (messageEvent.type) {
            case 65:
                FcmDataBean bean = (FcmDataBean) messageEvent.data;
                switch (bean.getCode()) {
                    case "109":
                        SplashPresenter.refreshUser(activity, bean.getUserId(), false);
                        break;
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results reach the presenter's picture selector only when it exists; any exception it
        // throws is printed and swallowed so a bad picker result does not end the activity.
        super.onActivityResult(requestCode, resultCode, data);
        SystemPictureSelector pictureSelector = presenter.pictureSelector;
        if (null != pictureSelector) {
            try {
                pictureSelector.onActivityResult(requestCode, resultCode, data, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setupMap(GoogleMap googleMap) {
        // With no current child in MainPresenter nothing is drawn and the camera stays where it
        // is.
        BasePresenter p = presenter;
        ChildEntity currentChild = MainPresenter.currentChild.getValue();
        if (null != currentChild) {
            double latitude = currentChild.getLatitude();
            double longitude = currentChild.getLongitude();
            ConnectSuccessfullyActivity activity = (ConnectSuccessfullyActivity) p.view;
            LayoutConnectSuccessfullyLocationMarkerBinding binding = LayoutConnectSuccessfullyLocationMarkerBinding.inflate(activity.getLayoutInflater());
            // The plain location layout is rendered to a bitmap for the icon; the avatar version
            // replaces it later through AvatarTarget.
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(CommonUtils.viewToBitmap(binding.getRoot()));
            // Anchor 0.5, 0.9 puts the coordinate at the middle of the icon's width and 90% down
            // its height, so the point sits near the icon's bottom.
            float v1 = 0.5f;
            float v2 = 0.9f;
            activity.childMarker = activity.googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(latitude, longitude))
                    .icon(descriptor)
                    .anchor(v1, v2));
            activity.childMarker.setTag("");
            activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
        }
    }

    @Override
    public void applyMapType(int zoomLevel) {
        // Before the map is ready the zoom level is dropped, not kept for later.
        if (isMapReady()) {
            applyMapType(googleMap, zoomLevel);
        }
    }

    /**
     * 创建包含头像bitmap的Marker
     */
    public void showEditKidsInfoDialogWithAvatar(String avatarUrl, double latitude, double longitude) {
        // The listener is installed before uploadAvatar starts, carrying the coordinates and path
        // that ChildAvatarUploadListener needs to redraw the marker.
        editKidsInfoDialog.avatarUploadListener = new ChildAvatarUploadListener(this, latitude, longitude, avatarUrl);
        editKidsInfoDialog.uploadAvatar(avatarUrl);
    }

    /**
     * Resets the saved step to 0 and its data to empty before replacing this screen with
     * MainActivity, EXTRA_FROM_INVITATION set.
     */
    public void goToMainAfterInvitation() {
        PrefUtils.setGuideChildStep(this, 0);
        PrefUtils.setGuideChildId(this, "");
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("EXTRA_FROM_INVITATION", true);
        startActivity(mainIntent);
        finish();
        Toast.makeText(this, R.string.you_re_such_a_great_parent, Toast.LENGTH_SHORT).show();
    }
}
