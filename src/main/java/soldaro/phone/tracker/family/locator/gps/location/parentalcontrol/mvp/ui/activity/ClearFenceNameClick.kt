/*
 * Empties the fence name field on the settings screen when invoked as a click handler.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

class ClearFenceNameClick(private val activity: FenceSettingActivity) : Function0<Unit>{
    override fun invoke() {
        activity.binding.etName.setText("")
    }
}
