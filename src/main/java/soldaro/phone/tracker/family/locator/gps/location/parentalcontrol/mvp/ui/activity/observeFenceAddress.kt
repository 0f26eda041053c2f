package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * Mirrors the presenter's fence address into the address text view for as long as the flow is
 * collected.
 */
private suspend fun observeFenceAddress(presenter: FenceSettingPresenter, activity: FenceSettingActivity) {
    // collectLatest drops a pending update when a newer address arrives, so only the latest one
    // reaches the view.
    presenter.fenceAddress.collectLatest {
        withContext(Dispatchers.Main) {
            activity.binding.tvAddress.text = it
        }
    }
}
