/*
 * Base activity for screens that show a Google map in the fragment with id R.id.map. init
 * registers on the event bus, and initViews requests the map asynchronously. onMapReady stores the
 * map, turns off the compass, wires the camera listeners, lets the subclass configure it and
 * applies a raw map style. It then reads the saved map type from preferences on an IO thread and
 * applies it on the main thread. Bus events and camera idle keep the map's type in step with
 * mapType, where mode 0 switches by zoom.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import android.content.res.Resources;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Consumer;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;

import org.greenrobot.eventbus.ThreadMode;

/**
 * To update the map type, call `applyMapType(int)`. Type 0 switches between normal and
 * satellite by zoom level.
 */
public abstract class BaseGoogleMapActivity<P extends BasePresenter, VB extends ViewBinding>
        extends BaseActivity<P, VB>
        implements OnMapReadyCallback, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {

    /**
     * googleMap is null until onMapReady; applyMapType and onCameraIdle dereference it.
     */
    public GoogleMap googleMap;
    /**
     * Map mode 0 to 3 as interpreted by applyMapType(GoogleMap, int); replaced by the saved
     * preference once onMapReady loads it.
     */
    public int mapType = 0;


    /**
     * Only events whose type is 87 are handled, and their data must be an Integer map mode;
     * ThreadMode.MAIN delivers them on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        if (event.type == 87) {
            this.applyMapType((Integer) event.data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in init, so the bus stops delivering to a destroyed
        // activity.
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void init() {
        EventBusManager.getInstance().register(this);

    }

    @Override
    public final void initViews() {
        SupportMapFragment mapFrame = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady on the main thread.
        mapFrame.getMapAsync(this);
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setCompassEnabled(false);
        this.googleMap.setOnCameraMoveListener(this);
        this.googleMap.setOnCameraIdleListener(this);
        // setupMap runs after the camera listeners are set but before the style and the saved map
        // type are applied.
        setupMap(googleMap);

        try {
            // A missing raw style resource is ignored, and the map keeps its default style.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));
        } catch (Resources.NotFoundException e) {
        }

        // Load the saved map type off the main thread, then apply it on the main thread
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Throwable {
                // The field is written here on the IO thread before the value is emitted to the
                // main thread.
                mapType = PrefUserHabit.getInt(BaseGoogleMapActivity.this.context, 0, "PREF_MAP_STYLE");
                emitter.onNext(mapType);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer mapType) throws Throwable {
                        // The activity may have stopped being active while preferences were read,
                        // so the type is applied only if isActive still holds.
                        if (BaseGoogleMapActivity.this.isActive()) {
                            applyMapType(mapType);
                        }
                    }
                });
    }

    @Override
    public final void onCameraMove() {
    }

    @Override
    public final void onCameraIdle() {
        // Only mode 0 follows zoom; modes 1 to 3 are left as set. Example: zoom 18.5 gives
        // satellite, and zoom 18 exactly gives normal.
        if (this.mapType == 0) {
            if (googleMap.getCameraPosition().zoom > 18) {
                // The type is set only when it differs from the current one.
                if (googleMap.getMapType() != GoogleMap.MAP_TYPE_SATELLITE) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                }
            } else {
                if (googleMap.getMapType() != GoogleMap.MAP_TYPE_NORMAL) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
            }
        }
    }

    public void applyMapType(int mapType) {
        if (this.isActive()) {
            // The mode is stored before the map is updated, so later onCameraIdle calls follow it;
            // nothing changes while inactive.
            this.mapType = mapType;
            applyMapType(googleMap, mapType);
        }
    }

    /**
     * The map type rule: 0 picks satellite above zoom 18 and normal otherwise, 1 normal, 2
     * satellite, 3 terrain. MainPresenter.MapInit applies it to the main map too.
     */
    public static void applyMapType(GoogleMap googleMap, int mapType) {
        // Values outside 0 to 3 match no case and leave the map as it is.
        switch (mapType) {
            case 0:
                if (googleMap.getCameraPosition().zoom > 18) {
                    if (googleMap.getMapType() != GoogleMap.MAP_TYPE_SATELLITE) {
                        googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    }
                } else {
                    if (googleMap.getMapType() != GoogleMap.MAP_TYPE_NORMAL) {
                        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    }
                }
                break;
            case 1:
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
            case 2:
                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
            case 3:
                googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                break;
        }
    }

    /**
     * True once onMapReady has set googleMap.
     */
    public final boolean isMapReady() {
        return this.googleMap != null;
    }

    /**
     * Subclass hook that receives the ready map from onMapReady.
     */
    public abstract void setupMap(GoogleMap map);
}
