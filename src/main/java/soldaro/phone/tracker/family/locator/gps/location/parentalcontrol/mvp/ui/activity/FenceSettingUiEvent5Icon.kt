/*
 * Callback for the icon picker dialog. It logs a change_icon event and then stores the chosen icon
 * type on the presenter, even when the choice is unchanged.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity

class FenceSettingUiEvent5Icon(private val activity: FenceSettingActivity) : Function1<FenceEntity.IconType, Unit>{
    override fun invoke(type: FenceEntity.IconType) {
        AnalyticsTracker.logEvent("geofence_page_click",
            "change_icon")
        activity.presenter.iconType.value=type
    }
}
