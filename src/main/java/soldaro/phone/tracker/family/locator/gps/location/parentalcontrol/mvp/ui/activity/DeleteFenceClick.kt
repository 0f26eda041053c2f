/*
 * Logs a delete_zone analytics event, then shows a two-button confirmation dialog built from
 * string resources, whose listener is a FenceDeleteListener bound to the same activity.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.FenceDeleteListener
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.TwoButtonBlueDialog

class DeleteFenceClick(private val activity: FenceSettingActivity) : Function0<Unit> {
    override fun invoke() {
        // The event is logged on every tap, before the user answers the dialog, so cancelled
        // deletions are counted as well.
        AnalyticsTracker.logEvent(
            "geofence_page_click",
            "delete_zone"
        )
        TwoButtonBlueDialog(
            activity,
            R.string.want_to_delete_geofence,
            R.string.cancel,
            R.string.delete,
            false,
            FenceDeleteListener(activity),
            null
        ).show()
    }
}
