package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * Keeps the radius label in step with the presenter's radius flow, rendered in kilometres through
 * the radius_km string.
 */
private suspend fun observeFenceRadius(presenter: FenceSettingPresenter, activity: FenceSettingActivity) {
    presenter.fenceRadius.collectLatest {
        // Views may only be touched on the main thread, so each value is switched there before
        // binding.
        withContext(Dispatchers.Main) {
            activity.binding.kmUnitTv.text = activity.getString(R.string.radius_km, it.toKM())
        }
    }
}
