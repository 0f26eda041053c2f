/*
 * Writes a radius to the radius label, switching to the main thread so it may be called from any
 * dispatcher.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showRadius(activity: FenceSettingActivity, radius: Int) {
    withContext(Dispatchers.Main){
        // For example, a radius of 150 displays as 150m.
        activity.binding.tvRadius.text = "${radius}m"
    }
}
