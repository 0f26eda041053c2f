/*
 * Moves the map camera to a fence center. While isInitialCameraMove is true, the call zooms to
 * level 15; later calls pan without changing the zoom.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

suspend fun FenceSettingActivity.animateFenceCamera(latLng: LatLng) {
    when (isInitialCameraMove) {

        // The first move also zooms in
        true -> {

            val googleMap = googleMap
            if (googleMap != null) {
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.0f)
                googleMap.animateCamera(cameraUpdate)
            }

            // The flag is cleared even when googleMap is null, so if the map was not ready, the
            // zoom-in is skipped rather than retried on the next move.
            isInitialCameraMove = false
        }

        else -> {

            val googleMap = googleMap
            if (googleMap != null) {
                val cameraUpdate = CameraUpdateFactory.newLatLng(latLng)
                googleMap.animateCamera(cameraUpdate)
            }
        }
    }
}
