package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.MainActivity;

/**
 * Once the main map has loaded, the activity places the current child's marker on it; markers
 * holds the positions of the markers placed.
 */
public final class MapLoadedCallback implements GoogleMap.OnMapLoadedCallback {
    public final GoogleMap map;
    public final List markers;
    public final MainActivity activity;

    /**
     * markers is kept by reference, so the positions placed end up in the caller's list.
     */
    public MapLoadedCallback(GoogleMap map, List markers, MainActivity activity) {
        this.map = map;
        this.markers = markers;
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        // The screen may have closed while the map was loading.
        if (activity.isActive()) {
            // The map passed here is the one this callback was created with.
            activity.showChildOnMap(map, markers);
        }
    }
}
