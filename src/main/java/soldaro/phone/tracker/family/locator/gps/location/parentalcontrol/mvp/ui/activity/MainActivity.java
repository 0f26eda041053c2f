package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityMainBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LayoutMainCardBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.MainEntranceAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.MainContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MapReadyCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.MainAddPhoneDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.RatingDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.SettingDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.ShareLocationDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.SubscriptionDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.LocationHistoryDrawer;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.TimeUtil;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;

/**
 * The main screen of the current child (MainPresenter.currentChild): the child on the map, the
 * entry tiles, refresh, share, street view and the call button.
 */
public class MainActivity extends BaseActivity<MainPresenter, ActivityMainBinding> implements MainContract.View {
    /**
     * Counts visits to the time-spent screen; an interstitial is tried on every other one.
     */
    public static int MainActivity_TimeSpentBackNum = 0;

    /** The number last saved through the add-phone dialog, which its call button dials. */
    public String savedPhone;

    /**
     * "Send a loud signal" after a call the child didn't answer.
     */
    public static void openOnCallConfirm(Context context) {
        // Goes through start so that a non-Activity context also works.
        start(context, new Intent(context, SendSignalActivity.class));
    }

    /**
     * "Sound around" after a call the child didn't answer.
     */
    public static void openOnCallCancel(Context context) {
        start(context, new Intent(context, MonitorFreeTrailActivity.class));
    }

    static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public final void init() {
        // Registered here and unregistered in onDestroy; getEvent receives events only between the
        // two.
        EventBusManager.getInstance().register(this);
        LayoutMainCardBinding card = binding.include;
        // MapView needs its lifecycle forwarded by hand: onCreate here, then onResume, onPause and
        // onDestroy below. Null means no saved map state is restored.
        card.mapView.onCreate(null);
        // The map arrives later through this callback, which is why showChild checks
        // mapInit.googleMap for null.
        card.mapView.getMapAsync(new MapReadyCallback(presenter.mapInit, this, presenter.markers));

        // Three columns, so the six tiles listed in openEntrance fill two rows.
        card.rvEntrance.setLayoutManager(new GridLayoutManager(this, 3));
        card.rvEntrance.setAdapter(new MainEntranceAdapter(new OnItemClickListener<Integer>() {
            @Override
            public void onItemClick(int position, Object item) {
                openEntrance(position);
            }
        }));

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refreshLocation();
            }
        });
        card.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareLocationDialog(MainActivity.this).show();
            }
        });
        card.ivStreetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStreetView();
            }
        });
        binding.ivCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callChild();
            }
        });
        card.tvSeeMoreLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same as tapping tile 1, location history.
                openEntrance(1);
            }
        });
        card.clAppUsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same as tapping tile 3, so it goes through the time-spent ad.
                openEntrance(3);
            }
        });
        binding.btnActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SubscriptionDialog(MainActivity.this).show();
            }
        });

        // A null value leaves the card unchanged.
        MainPresenter.currentChild.observe(this, new Observer<ChildEntity>() {
            @Override
            public final void onChanged(ChildEntity childEntity) {
                if (childEntity != null) {
                    showChild(childEntity);
                }
            }
        });
    }

    /**
     * The VIP blocks show for unpaid users only. The rating sheet's own rules decide whether it
     * shows: the guidance one at the end of the child setup guide, else the cold-start one.
     */
    @Override
    public void initData() {
        int unpaid = CommonUtils.isVip() ? View.GONE : View.VISIBLE;
        binding.btnActivate.setVisibility(unpaid);
        binding.include.groupVipHistoryEmpty.setVisibility(unpaid);
        new RatingDialog(this).showRatingDialog(getIntent().getBooleanExtra("EXTRA_FROM_INVITATION", false)
                ? RatingDialog.RatingType.TYPE_GUIDANCE : RatingDialog.RatingType.TYPE_COLD_START);
    }

    /**
     * Back from the kid settings (SettingDialog's request 17494). After an unpair (RESULT_OK) the
     * child leaves the list and the next one becomes current; with none left, the app goes to the
     * tour, as the splash does for a parent without a child. Otherwise the child is shown again,
     * e.g. with a new avatar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for other request codes are ignored.
        if (requestCode != 17494) {
            return;
        }
        ChildEntity child = MainPresenter.currentChild.getValue();
        if (resultCode != RESULT_OK || child == null) {
            // LiveData dispatches even when the same value is set again, so showChild runs once
            // more and picks up changes such as a new avatar.
            MainPresenter.currentChild.setValue(child);
            return;
        }
        List<ChildEntity> children = new ArrayList<>();
        List<ChildEntity> list = SplashPresenter.childList.getValue();
        if (list != null) {
            for (ChildEntity c : list) {
                // Drops the child just unpaired, along with any child already marked unpaired.
                if (!c.isUnpaired() && !c.getChildId().equals(child.getChildId())) {
                    children.add(c);
                }
            }
        }
        // The shared list is replaced rather than edited in place, so its observers are notified.
        SplashPresenter.childList.setValue(children);
        if (children.isEmpty()) {
            Intent guidance = new Intent(this, GuidanceActivity.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so back cannot return to this
            // screen for a child who is gone.
            guidance.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(guidance);
            finish();
        } else {
            // The first remaining child becomes current, and the currentChild observer then calls
            // showChild.
            MainPresenter.currentChild.setValue(children.get(0));
        }
    }

    /**
     * Shows the child's last known address, battery and Wi-Fi on the main card, and moves the
     * child's marker once the map is ready.
     */
    public final void showChild(ChildEntity childEntity) {
        binding.include.tvAddress.setText(childEntity.getDisplayAddress());
        // The cast truncates; for example, 87.9 shows as "87%".
        binding.include.tvBattery.setText((int) childEntity.getElectricity() + "%");
        binding.include.tvWifiName.setText(childEntity.getWifiName());
        // Null until the map is ready; the card text is shown either way.
        GoogleMap map = presenter.mapInit.googleMap;
        if (map != null) {
            showChildOnMap(map, presenter.markers);
        }
    }

    /**
     * Replaces the markers on the map with the current child's avatar marker at its last position
     * (titled with how long ago that was) and centres the map there.
     */
    public final void showChildOnMap(GoogleMap map, List markers) {
        // Both are cleared together so that markers always mirrors what is on the map.
        map.clear();
        markers.clear();
        ChildEntity child = MainPresenter.currentChild.getValue();
        // A child without a position leaves the map empty.
        if (child == null || !child.hasLocation()) {
            return;
        }
        LatLng latLng = new LatLng(child.getLatitude(), child.getLongitude());
        markers.add(latLng);
        // A submit time of zero or less means no report time is known, so the marker has no
        // relative-time title.
        if (child.getSubmitTime() > 0) {
            LocationHistoryDrawer.drawMainWithInfo(this, map, latLng, child.getChildAvatar(),
                    TimeUtil.formatRelativeTime(this, child.getSubmitTime()));
        } else {
            LocationHistoryDrawer.drawMainWithoutInfo(this, map, latLng, child.getChildAvatar());
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
    }

    /**
     * Tiles: 0 sound around, 1 location history, 2 places and notifications, 3 time spent, 4 loud
     * signal, 5 settings.
     */
    public final void openEntrance(int position) {
        // Positions outside 0 to 5 do nothing.
        switch (position) {
            case 0:
                startActivity(new Intent(this, MonitorFreeTrailActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, LocationHistoryActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, FenceListActivity.class));
                break;
            case 3:
                openTimeSpent();
                break;
            case 4:
                startActivity(new Intent(this, SendSignalActivity.class));
                break;
            case 5:
                new SettingDialog(this, true).showDialog();
                break;
        }
    }

    /**
     * As from the settings sheet: an interstitial on every other visit, then the app usage screen
     * whatever the ad did.
     */
    public final void openTimeSpent() {
        SettingDialog.showTimeSpentAd(this, this::openAppUsage);
    }

    final void openAppUsage() {
        ChildEntity child = MainPresenter.currentChild.getValue();
        // Without a current child there is no childId to pass, so nothing opens.
        if (child == null) {
            return;
        }
        Intent intent = new Intent(this, AppUsageActivity.class);
        intent.putExtra("childId", child.getChildId());
        startActivity(intent);
    }

    /**
     * Street view at the child's last position.
     */
    public final void openStreetView() {
        ChildEntity child = MainPresenter.currentChild.getValue();
        if (child == null || !child.hasLocation()) {
            return;
        }
        LatLng origin = new LatLng(child.getLatitude(), child.getLongitude());
        Intent intent = new Intent(this, StreetViewActivity.class);
        // LatLng is Parcelable, so it can be put in the extra directly.
        intent.putExtra("EXTRA_ORIGIN", origin);
        intent.putExtra("EXTRA_URL", "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint="
                + origin.latitude + "," + origin.longitude);
        startActivity(intent);
    }

    /**
     * Dials the child's number; without one, the add-phone dialog asks for it first.
     */
    public final void callChild() {
        ChildEntity child = MainPresenter.currentChild.getValue();
        if (child == null) {
            return;
        }
        // TextUtils.isEmpty treats both null and "" as having no number.
        if (!TextUtils.isEmpty(child.getChildPhone())) {
            CommonUtils.dialNumber(this, child.getChildPhone());
            return;
        }
        // The dial callback uses savedPhone, which only the save callback below sets; before any
        // save it is null.
        new MainAddPhoneDialog(this, new ActionListener<String>() {
            @Override
            public void onResult(String msg) {
                CommonUtils.dialNumber(MainActivity.this, savedPhone);
            }
        }, new ActionListener<String>() {
            @Override
            public void onResult(String phone) {
                savedPhone = phone;
                // savedPhone keeps the number for dialing, while the presenter stores it for the
                // child.
                presenter.updatePhoneNumber(phone);
            }
        }).show();
    }

    /**
     * A map style picked in the settings sheet (event 87 carries its position).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        // Only type 87 is handled here, and for it the data must be an Integer.
        if (event.type == 87) {
            presenter.mapInit.applyMapType((Integer) event.data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.include.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.include.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregistered first so that no event reaches this screen while the map is being torn
        // down.
        EventBusManager.getInstance().unregister(this);
        binding.include.mapView.onDestroy();
        super.onDestroy();
    }
}
