package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter
import kotlinx.coroutines.flow.collectLatest

/**
 * Keeps the radius label in step with the presenter's radius flow, in meters (showRadius).
 */
suspend fun observeFenceRadius(presenter: FenceSettingPresenter, activity: FenceSettingActivity) {
    presenter.fenceRadius.collectLatest {
        // showRadius switches to the main thread, where views may be touched.
        showRadius(activity, it)
    }
}
