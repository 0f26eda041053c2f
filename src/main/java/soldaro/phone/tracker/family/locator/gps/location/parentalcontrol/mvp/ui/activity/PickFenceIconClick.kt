/*
 * Opens the fence icon dialog preselected with the presenter's current icon type, which must be
 * non-null. The choice comes back through FenceSettingUiEvent5Icon.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.SelectFenceIconDialog

class PickFenceIconClick(private val activity: FenceSettingActivity) : Function0<Unit>{
    override fun invoke() {
        SelectFenceIconDialog(
            activity,
            activity.presenter.iconType.value!!,
            FenceSettingUiEvent5Icon(activity)
        ).show()
    }
}
