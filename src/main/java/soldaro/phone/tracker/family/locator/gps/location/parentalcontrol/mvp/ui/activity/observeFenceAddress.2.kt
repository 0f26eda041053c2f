package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import kotlinx.coroutines.flow.collectLatest
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter

/**
 * Collects the shared fence entity holder with collectLatest, so a new entity cancels label work
 * still running for the previous one.
 */
suspend fun FenceSettingActivity.observeFenceAddress(
    presenter: FenceSettingPresenter,
    activity: FenceSettingActivity
): Unit =
    FenceSettingPresenter.fenceEntityHolder.collectLatest(
        fenceLabelCollector(presenter, activity)
    )
