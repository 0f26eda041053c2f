/*
 * Click handler that hands saving of the current fence to the presenter.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

class SaveFenceClick(private val activity: FenceSettingActivity) : Function0<Unit> {
    override fun invoke() {
        activity.presenter.saveFence()
    }
}
