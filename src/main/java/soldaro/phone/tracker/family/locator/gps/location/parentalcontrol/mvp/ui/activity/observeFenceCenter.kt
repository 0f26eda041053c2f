/*
 * Collects the presenter's fenceCenter flow and passes each center to onFenceLatLngChanged.
 * collectLatest cancels a still-running handler when a newer center arrives, so only the newest
 * position finishes its camera move.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter

suspend fun CoroutineScope.observeFenceCenter(
    presenter: FenceSettingPresenter,
    activity: FenceSettingActivity
): Unit = presenter.fenceCenter.collectLatest { latLng: LatLng ->
    onFenceLatLngChanged(activity, presenter, latLng)
}
