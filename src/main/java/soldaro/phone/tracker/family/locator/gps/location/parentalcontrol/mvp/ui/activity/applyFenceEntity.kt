/*
 * Fills the fence setting screen and its presenter from an optional fence entity. With an entity,
 * the screen enters edit mode: it stores a copy, shows the delete control, and pushes id, address,
 * name, radius, center, icon type and safe status into the presenter and views before moving the
 * map camera. Without one, it enters create mode with a default name and radius, and centers on
 * the current child if one is known.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun applyFenceEntity(
    fenceEntity: FenceEntity?,
    activity: FenceSettingActivity,
    presenter: FenceSettingPresenter,
) {
    // Every view and flow update below runs on the main thread, whichever dispatcher the caller
    // used.
    withContext(Dispatchers.Main) {
        if (fenceEntity != null) {
            AnalyticsTracker.logEvent("geofence_page_display", "edit")
            activity.fenceEntity = fenceEntity.copy()
            activity.binding.tvOperation.text = activity.getString(R.string.edit_geofence)
            ViewExtKt.setVisible(activity.binding.tvDeleteFence, true)

            presenter.fenceId = fenceEntity.id

            // A null address is shown as empty text rather than left at its previous value.
            presenter.fenceAddress.value = fenceEntity.address ?: ""
            activity.binding.etName.setText(fenceEntity.fenceName)

            presenter.fenceRadius.value = fenceEntity.radius.toInt()
            // Seek bar progress is an offset from defaultRadius, so if defaultRadius were 100, a
            // radius of 800 would give progress 700.
            activity.binding.seekBar.progress = fenceEntity.radius.toInt() - presenter.defaultRadius

            presenter.fenceCenter.value = LatLng(fenceEntity.latitude, fenceEntity.longitude)

            activity.presenter.iconType.value = fenceEntity.getIconTypeEnum()
            activity.presenter.safeStatus.value = fenceEntity.isSafe()
            // The camera move is launched separately on IO, so this block does not wait for it.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.moveMapCameraToCenter()
            }
        } else {
            AnalyticsTracker.logEvent("geofence_page_display", "create")
            activity.binding.tvOperation.text = activity.getString(R.string.add_geofence)
            ViewExtKt.setVisible(activity.binding.tvDeleteFence, false)
            activity.binding.etName.setText(activity.getString(R.string.my_home))
            presenter.fenceRadius.value = 500
            activity.binding.seekBar.progress = 500 - presenter.defaultRadius
            // If there is no current child, the fence center keeps whatever value it already had.
            MainPresenter.currentChild.value?.let {
                presenter.fenceCenter.value = LatLng(it.latitude, it.longitude)
            }
        }
    }
}
