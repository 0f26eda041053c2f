package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.google.android.gms.maps.GoogleMap;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.FenceSettingActivity;

/**
 * Keeps the fence circle on its place while the map camera moves.
 */
public final class CameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final FenceSettingActivity activity;
    public final GoogleMap googleMap;

    public CameraMoveListener(FenceSettingActivity activity, GoogleMap googleMap) {
        this.activity = activity;
        this.googleMap = googleMap;
    }

    @Override
    public final void onCameraMove() {
        // Called repeatedly during a camera move, so the fence view follows the map frame by
        // frame, not only when the map stops.
        activity.presenter.updateFenceView(googleMap, activity.binding.circleFenceView);
    }
}
