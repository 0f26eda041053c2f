/*
 * Sets fenceAddress to the geocoded address, or to the "lat, lng" text such as "40.0, -74.0" when
 * the lookup returned an empty string.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter

suspend fun FenceSettingActivity.updateFenceLabel(
    presenter: FenceSettingPresenter,
    address: String,
    latLng: LatLng,
) {
    presenter.fenceAddress.value =
        if (TextUtils.isEmpty(address)) "${latLng.latitude}, ${latLng.longitude}" else address
}
