package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.AvatarTempBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.ShareTempActivity;

/**
 * Map callback of the share screen: keeps the map on the activity, then places the child's
 * avatar marker on it.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final ShareTempActivity activity;

    public MapReadyCallback(ShareTempActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before the marker step, so the activity already holds the map when
        // showAvatarMarker runs.
        activity.googleMap = googleMap;
        // Each ready callback inflates a new avatar layout; none is reused.
        ShareTempActivity.showAvatarMarker(AvatarTempBinding.inflate(activity.getLayoutInflater()), activity);
    }
}
