/*
 * Click handler that sets the presenter's safeStatus to false for this fence.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

class MarkFenceUnsafeClick(private val activity: FenceSettingActivity) : Function0<Unit>{
    override fun invoke() {
        activity.presenter.safeStatus.value=false
    }
}
