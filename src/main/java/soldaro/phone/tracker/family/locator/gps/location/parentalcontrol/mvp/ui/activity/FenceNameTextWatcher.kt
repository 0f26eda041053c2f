/*
 * Copies every edit of the fence-name field into the presenter's fenceName value. It shows the
 * clear-text icon only while the field has text and focus. It logs one analytics event the first
 * time that icon appears, using the activity's nameChanged flag as shared state. Only
 * afterTextChanged acts; the other two callbacks do nothing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityFenceSettingBinding
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter

class FenceNameTextWatcher(
    private val activity: FenceSettingActivity
) : TextWatcher {

    private val fenceSettingActivity: FenceSettingActivity
        get() = activity

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable leaves the presenter value, the icon and the flag untouched.
        if (s == null) return
        (fenceSettingActivity.presenter as FenceSettingPresenter).fenceName.value =
            s.toString()
        // The icon's visibility is set first because the check below reads it back. An empty field
        // or an unfocused etName hides the icon, so text that changes while etName lacks focus
        // never triggers the event.
        ViewExtKt.setVisible(
            (fenceSettingActivity.binding as ActivityFenceSettingBinding).ivClearText,
            s.isNotEmpty() && (fenceSettingActivity.binding as ActivityFenceSettingBinding).etName.hasFocus()
        )
        // Log the rename only once per screen
        if ((fenceSettingActivity.binding as ActivityFenceSettingBinding).ivClearText.visibility == View.VISIBLE && !fenceSettingActivity.nameChanged) {
            fenceSettingActivity.nameChanged = true
            AnalyticsTracker.logEvent("geofence_page_click", "change_name")
        }
    }
}
