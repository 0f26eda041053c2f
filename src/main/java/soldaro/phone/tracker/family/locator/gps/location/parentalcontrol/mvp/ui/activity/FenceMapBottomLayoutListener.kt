/*
 * On each global layout pass, sets the presenter's mapBottom to the seek bar's top edge minus 4
 * dp, so the value tracks the current layout.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import android.view.ViewTreeObserver
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils

class FenceMapBottomLayoutListener(private val activity: FenceSettingActivity) : ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        val presenter = activity.presenter
        presenter.mapBottom=activity.binding.seekBar.top-DimenUtils.dpToPx(4f)
    }
}
