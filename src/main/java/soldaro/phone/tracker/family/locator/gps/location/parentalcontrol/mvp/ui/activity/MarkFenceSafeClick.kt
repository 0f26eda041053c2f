/*
 * Click handler that sets the presenter's safeStatus to true for this fence.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

class MarkFenceSafeClick(private val activity: FenceSettingActivity) : Function0<Unit>{
    override fun invoke() {
        activity.presenter.safeStatus.value=true
    }
}
