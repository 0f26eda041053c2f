/*
 * Finishes map setup once Google Maps hands over a ready map. It initializes the Maps SDK with the
 * activity and passes the map to the presenter's MapInit. It then applies the bundled raw style
 * and registers a MapLoadedCallback that carries the same map, marker list and activity into the
 * next stage.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.res.Resources;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapStyleOptions;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.MainActivity;

public final class MapReadyCallback implements OnMapReadyCallback {
   public final MainActivity activity;
   public final MainPresenter.MapInit mapInit;
   /**
    * Raw list that is not read here; it is only handed on to the load callback.
    */
   public final List markers;

    public MapReadyCallback(MainPresenter.MapInit mapInit, MainActivity activity, List markers) {
        this.mapInit = mapInit;
        this.activity = activity;
        this.markers = markers;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        MainActivity mainActivity = this.activity;
        MapsInitializer.initialize(mainActivity);
        // The presenter keeps the map and gives it the saved map type.
        this.mapInit.init(mainActivity, map);

        // If the style resource cannot be found, the exception is swallowed and the map keeps its
        // default look instead of failing setup.
        try {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(mainActivity, R.raw.map_style));
        } catch (Resources.NotFoundException e) {
        }

        // Markers go to the load callback, which Google Maps calls after the map finishes
        // rendering, not right away.
        map.setOnMapLoadedCallback(new MapLoadedCallback(map, this.markers, mainActivity));
    }
}
