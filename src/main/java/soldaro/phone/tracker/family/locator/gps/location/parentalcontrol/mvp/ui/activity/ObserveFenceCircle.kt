/*
 * Suspends for as long as the presenter's fence circle flow is collected, redrawing the circle
 * overlay against the activity's map on the main thread for each emission.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter

suspend fun observeFenceCircle(presenter: FenceSettingPresenter, activity: FenceSettingActivity) {
    // collectLatest cancels an unfinished redraw when a newer value arrives, and the emitted value
    // itself is not passed on.
    presenter.fenceCircleFlow.collectLatest{
        withContext(Dispatchers.Main){
            presenter.updateFenceView(activity.googleMap, activity.binding.circleFenceView)
        }
    }
}
