/*
 * Pushes presenter state into the fence setting screen. One collector writes each address to its
 * label on the main thread. The other runs every emitted fence entity, including null, through
 * applyFenceEntity. collectLatest cancels any unfinished handling when a newer value arrives.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun observeFenceAddress(presenter: FenceSettingPresenter, activity: FenceSettingActivity) {
    presenter.fenceAddress.collectLatest {
        withContext(Dispatchers.Main) {
            activity.binding.tvAddress.text = it
        }
    }
}

suspend fun observeFenceEntity(
    presenter: FenceSettingPresenter,
    activity: FenceSettingActivity
): Unit =
    FenceSettingPresenter.fenceEntityHolder.collectLatest {
        applyFenceEntity(it, activity, presenter)
    }
