package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.request.ChildInfoBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.CommonResponse;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseGoogleMapActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmMessageReplyUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmMessageUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.MainContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.MainModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.MainActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

/**
 * Presenter for the main screen.
 */
public class MainPresenter extends BasePresenter<MainModel, MainActivity> implements MainContract.Presenter {
    /**
     * The child the parent is looking at, shared across the app. Set before the main screen (or
     * the not-ready screen) starts; screens observe it.
     */
    public static final MutableLiveData<ChildEntity> currentChild = new MutableLiveData<>();

    /** The main map's set-up and map type. */
    public final MapInit mapInit = new MapInit();
    /** Positions of the markers now on the main map. */
    public final List<LatLng> markers = new ArrayList<>();

    /**
     * Set-up of the main map once it is ready: no compass, and the map type saved under
     * PREF_MAP_STYLE (0 picks normal or satellite by zoom, 1 normal, 2 satellite, 3 terrain).
     */
    public static final class MapInit implements GoogleMap.OnCameraIdleListener {
        /** Null until the map is ready. */
        public GoogleMap googleMap;
        /**
         * 0 is the zoom-picked type, which matches the PREF_MAP_STYLE default in init.
         */
        public int mapType = 0;

        public void init(Context context, GoogleMap map) {
            this.googleMap = map;
            map.getUiSettings().setCompassEnabled(false);
            // The camera-idle listener lets type 0 be re-applied each time the camera stops.
            map.setOnCameraIdleListener(this);
            applyMapType(PrefUserHabit.getInt(context, 0, "PREF_MAP_STYLE"));
        }

        /**
         * Keeps the type; it reaches the map now if the map is ready, else in init.
         */
        public void applyMapType(int mapType) {
            this.mapType = mapType;
            // Until init sets googleMap, the type is only stored.
            if (googleMap == null) {
                return;
            }
            BaseGoogleMapActivity.applyMapType(googleMap, mapType);
        }

        @Override
        public void onCameraIdle() {
            // Only the automatic type depends on zoom, so only it is re-applied when the camera
            // stops. Fixed types stay as set.
            if (mapType == 0) {
                applyMapType(0);
            }
        }
    }

    /**
     * Listens for the children's position replies ("111") while the main screen is attached.
     */
    @Override
    public final void initFenceState() {
        // The listener is keyed by the activity class, so this screen has one position listener at
        // a time.
        FcmMessageReplyUtils.listeners.put(MainActivity.class, new PositionReplyListener());
    }

    @Override
    public void detachView() {
        // The listener is removed before the base detach, so no further "111" reaches this
        // presenter.
        FcmMessageReplyUtils.listeners.remove(MainActivity.class);
        super.detachView();
    }

    /**
     * Asks the current child's phone for a fresh position; the answer arrives as an FCM "111".
     */
    public final void refreshLocation() {
        ChildEntity child = currentChild.getValue();
        if (child != null) {
            // With no current child, no request is sent.
            FcmMessageUtils.requestLocation(view, child.getChildId());
        }
    }

    /**
     * Saves the current child's phone number on the backend, then in the child and in Room.
     */
    public final void updatePhoneNumber(final String phone) {
        final ChildEntity child = currentChild.getValue();
        // With no current child, nothing is sent to the backend.
        if (child == null) {
            return;
        }
        // The main screen needs no follow-up after the save, so onSaved is empty.
        updatePhoneNumber(view, child, phone, () -> {
        });
    }

    /**
     * Saves child's phone number on the backend, then in the child and in Room; onSaved runs
     * after that (SetupKidPresenter shows the number).
     */
    static void updatePhoneNumber(Context view, final ChildEntity child, final String phone, final Runnable onSaved) {
        // The application context is kept for the save that runs after the response.
        final Context context = view.getApplicationContext();
        ApiManager.updateChildInfo(view, new ChildInfoBean()
                .setChildId(child.getChildId())
                .setPhoneNumber(phone)
                .setType(ChildInfoBean.ModifyType.PHONE_NUMBER.ordinal()), new SimpleResponseCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                // The child and Room change only after the backend accepts. On error nothing local
                // changes and onSaved does not run.
                child.setChildPhone(phone);
                saveChild(context, child);
                onSaved.run();
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    static void saveChild(Context context, ChildEntity child) {
        // The insert runs on the IO scheduler; errors are only printed.
        AppDatabase.getDatabase(context).getChildDao().insertChild(child)
                .subscribeOn(AppConstants.IO_SCHEDULER).subscribe(() -> {
                }, Throwable::printStackTrace);
    }

    /**
     * A "111" from the current child's phone carries its position: the child is updated, kept in
     * Room, and re-posted so that the screen redraws.
     */
    final class PositionReplyListener implements FcmMessageReplyUtils.ChildStatusListener {
        @Override
        public void onCode111(FcmDataBean data) {
            ChildEntity child = currentChild.getValue();
            // Replies are dropped if their token differs from the current child's FCM token, or if
            // either coordinate is empty.
            if (child == null || view == null || !TextUtils.equals(child.getChildFcmToken(), data.getToken())
                    || TextUtils.isEmpty(data.getLatitude()) || TextUtils.isEmpty(data.getLongitude())) {
                return;
            }
            // Only empty coordinates are filtered above, so the text must parse as a double.
            child.setLatitude(Double.parseDouble(data.getLatitude()));
            child.setLongitude(Double.parseDouble(data.getLongitude()));
            child.setAddress(data.getAddress());
            // The submit time is when this phone received the reply, not a time taken from the
            // message.
            child.setSubmitTime(System.currentTimeMillis());
            saveChild(view.getApplicationContext(), child);
            // Re-posting the same object still notifies observers, so the screen redraws with the
            // new position.
            currentChild.postValue(child);
        }

        @Override
        public void onCode1001() {
        }

        @Override
        public void onCode1002() {
        }

        @Override
        public void onCode1003() {
        }

        @Override
        public void onCode1004() {
        }

        @Override
        public void onCode1005() {
        }

        @Override
        public void onCode1006() {
        }

        @Override
        public void onCode1007() {
        }

        @Override
        public void onCode1008() {
        }

        @Override
        public void onCode1009() {
        }

        @Override
        public void onCode1010() {
        }

        @Override
        public void onCode1011() {
        }

        @Override
        public void onCode1012() {
        }
    }
}
