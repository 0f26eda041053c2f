/*
 * Shows the raw coordinates at once, then starts an IO reverse-geocode that later replaces them.
 * It also animates the camera on the main thread.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter

suspend fun CoroutineScope.onFenceLatLngChanged(
    activity: FenceSettingActivity,
    presenter: FenceSettingPresenter,
    latLng: LatLng,
) {
    val latitude = latLng.latitude
    val longitude = latLng.longitude
    // Skip the (0, 0) position
    if (latitude == 0.0) {
        if (longitude == 0.0) {
            return
        }
    }
    // Cancelling the previous lookup keeps an older, slower result from overwriting the newer
    // address.
    activity.geofenceJob?.cancel(null)
    presenter.fenceAddress.value =
        "${latLng.latitude}, ${latLng.longitude}"
    activity.geofenceJob = launch(Dispatchers.IO) {
        activity.reverseGeocodeFenceAddress(latLng, presenter)
    }
    withContext(Dispatchers.Main) { activity.animateFenceCamera(latLng) }
}
