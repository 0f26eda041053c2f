package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.FenceSettingActivity;

/**
 * A tap on the map moves the fence centre there.
 */
public final class MapClickListener implements GoogleMap.OnMapClickListener {
    public final FenceSettingActivity activity;

    public MapClickListener(FenceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        // Each tap replaces the previous centre outright; nothing asks for confirmation.
        activity.presenter.getFenceCenter().setValue(latLng);
    }
}
