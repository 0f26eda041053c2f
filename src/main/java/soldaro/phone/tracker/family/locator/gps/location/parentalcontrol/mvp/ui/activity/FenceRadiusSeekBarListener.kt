/*
 * Turns seek bar progress into a fence radius on the presenter. When a drag ends, it refits the
 * map camera to the fence, and it logs an analytics event only if progress moved during that drag.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import android.widget.SeekBar
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker

class FenceRadiusSeekBarListener(private val activity: FenceSettingActivity) : SeekBar.OnSeekBarChangeListener {
    private var isChanged: Boolean = false

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val presenter = activity.presenter
        // Progress is an offset above defaultRadius; for example, progress 50 with defaultRadius
        // 100 gives a radius of 150.
        val radius = progress + presenter.defaultRadius
        presenter.fenceRadius.value= radius
        isChanged = true
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Resetting here makes only changes made during this touch count toward the event.
        isChanged = false
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        activity.presenter.adjustCameraToFence(activity.googleMap)
        if (isChanged) {
            AnalyticsTracker.logEvent(
                "geofence_page_click",
                "change_circle_radius"
            )
        }

    }

}
