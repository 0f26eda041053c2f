/*
 * Runs the reverse-geocode lookup on the caller's dispatcher, which is IO when launched from
 * onFenceLatLngChanged. It then switches to Main to write the result through updateFenceLabel.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.ReverseGeocodingUtils

suspend fun FenceSettingActivity.reverseGeocodeFenceAddress(
    latLng: LatLng,
    presenter: FenceSettingPresenter,
) {
    val address = ReverseGeocodingUtils().reverseGeocode(
        this,
        latLng.latitude,
        latLng.longitude
    )
    // The presenter value is written on Main, not on the IO thread that ran the lookup.
    withContext(Dispatchers.Main) {
        updateFenceLabel(presenter, address, latLng)
    }
}
