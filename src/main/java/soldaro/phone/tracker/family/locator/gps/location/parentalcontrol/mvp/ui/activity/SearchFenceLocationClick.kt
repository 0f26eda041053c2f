/*
 * Logs a search event and starts SearchLocationActivity for a result. The result returns to the
 * activity's onActivityResult under FenceSettingActivity.REQUEST_CODE.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import android.content.Intent
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker

class SearchFenceLocationClick(private val activity: FenceSettingActivity) : Function0<Unit>{
    override fun invoke() {
        AnalyticsTracker.logEvent("geofence_page_click",
            "search")
        val intent = Intent(activity.context, SearchLocationActivity::class.java)
        activity.startActivityForResult(intent,FenceSettingActivity.REQUEST_CODE)

    }
}
