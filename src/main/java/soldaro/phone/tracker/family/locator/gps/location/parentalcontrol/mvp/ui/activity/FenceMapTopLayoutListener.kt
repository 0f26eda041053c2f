/*
 * On each global layout pass, sets the presenter's mapTop to the back button's bottom edge plus 4
 * dp, recomputed from current view positions.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import android.view.ViewTreeObserver
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils

class FenceMapTopLayoutListener(private val activity: FenceSettingActivity) : ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        val presenter = activity.presenter
        presenter.mapTop=activity.binding.ivBack.bottom+DimenUtils.dpToPx(4f)
    }
}
