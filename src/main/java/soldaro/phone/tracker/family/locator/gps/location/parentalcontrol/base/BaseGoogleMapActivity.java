package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import android.content.res.Resources;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ConsumerDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.SchedulerProvider;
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
     * map is null until onMapReady; applyMapType and onCameraIdle dereference it.
     */
    public GoogleMap map;
    /**
     * Map type values: 0 picks normal or satellite by zoom, 1 is normal, 2 is satellite, 3 is
     * terrain; any other value is stored but changes nothing.
     */
    public int mapType = 0;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        // Event type 87 must carry the new map type as an Integer in event.data.
        if (event.type == 87) {
            this.applyMapType((Integer) event.data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.b().k(this);
    }

    @Override
    public void init() {
        EventBusManager.b().i(this);

    }

    @Override
    public final void initViews() {
        SupportMapFragment mapFrame = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The layout must contain a SupportMapFragment with id map, or this line throws.
        mapFrame.getMapAsync(this);
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        googleMap.getUiSettings().setCompassEnabled(false);
        this.map.setOnCameraMoveListener(this);
        this.map.setOnCameraIdleListener(this);
        // Subclass setup runs before the style and the saved type are applied.
        setupMap(googleMap);

        try {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));
        } catch (Resources.NotFoundException e) {
        }

        // Load the saved map type off the main thread, then apply it on the main thread
        new ObservableCreate<>(new ObservableOnSubscribe<Integer>() {
            @Override
            public void a(ObservableCreate.CreateEmitter emitter) throws Exception {
                mapType = PrefUserHabit.getInt(BaseGoogleMapActivity.this.context, 0, "PREF_MAP_STYLE");
                emitter.b(mapType);
            }
        })
                .f(Schedulers.c_3)
                .b(SchedulerProvider.a())
                .d(new ConsumerDisposable<>(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer mapType) throws Throwable {
                        // The activity may have gone inactive before the saved value arrives.
                        if (BaseGoogleMapActivity.this.isActive()) {
                            applyMapType(mapType);
                        }
                    }
                }));
    }

    @Override
    public final void onCameraMove() {
    }

    @Override
    public final void onCameraIdle() {
        // Automatic switching happens only for type 0; types 1 to 3 keep the type that was set.
        if (this.mapType == 0) {
            // Strictly above 18: zoom 18.0 stays normal and 18.5 switches to satellite.
            if (map.getCameraPosition().zoom > 18) {
                if (map.getMapType() != GoogleMap.MAP_TYPE_SATELLITE) {
                    map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                }
            } else {
                if (map.getMapType() != GoogleMap.MAP_TYPE_NORMAL) {
                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
            }
        }
    }

    /**
     * Does nothing, and does not store the type, while the activity is inactive.
     */
    public void applyMapType(int mapType) {
        if (this.isActive()) {
            this.mapType = mapType;
            switch (mapType) {
                case 0:
                    // This applies the same zoom rule as onCameraIdle immediately instead of
                    // waiting for the camera to settle.
                    if (map.getCameraPosition().zoom > 18) {
                        if (map.getMapType() != GoogleMap.MAP_TYPE_SATELLITE) {
                            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                        }
                    } else {
                        if (map.getMapType() != GoogleMap.MAP_TYPE_NORMAL) {
                            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        }
                    }
                    break;
                case 1:
                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    break;
                case 2:
                    map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    break;
                case 3:
                    map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                    break;
            }
        }

    }

    /**
     * Called once the map is ready, before the style and the saved map type are applied.
     */
    public abstract void setupMap(GoogleMap map);
}
