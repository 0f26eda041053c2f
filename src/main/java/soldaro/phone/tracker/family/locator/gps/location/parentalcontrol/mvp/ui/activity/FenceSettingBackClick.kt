/*
 * Routes the screen's back button click to the activity's own back handling.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

class FenceSettingBackClick(private val activity: FenceSettingActivity) : Function0<Unit>{
    override fun invoke() {
        activity.onBackPressed()
    }
}
