/*
 * Centers the map on the presenter's fence center at zoom 15, then lets the presenter fit the
 * camera to the fence.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun FenceSettingActivity.moveMapCameraToCenter() {
    lifecycleScope.launch(Dispatchers.IO) {
        // Wait for the map to be ready
        while (googleMap == null) {
            // Polls every 200 ms with no time limit; the loop ends only when the map is set or
            // lifecycleScope is cancelled.
            delay(200L)
        }
        // Camera calls on GoogleMap must run on the main thread.
        withContext(Dispatchers.Main) {
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    presenter.fenceCenter.value,
                    15f
                )
            )
            presenter.adjustCameraToFence(googleMap)
        }
    }
}
