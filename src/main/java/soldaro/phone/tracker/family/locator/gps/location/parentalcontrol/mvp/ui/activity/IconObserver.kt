/*
 * Shows a chosen fence icon type at once in the icon view, then decodes the same drawable resource
 * into a bitmap on the IO dispatcher and hands it to the activity's circle update on the main
 * thread.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import android.graphics.BitmapFactory
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.FenceIconAdapter

/**
 * Implements the function type, so an instance can serve directly as an icon-type callback.
 */
class IconObserver(private val activity: FenceSettingActivity) : (FenceEntity.IconType) -> Unit {
    override fun invoke(icon: FenceEntity.IconType) {
        activity.binding.ivIcon.setImageResource(FenceIconAdapter.Companion.iconResOf(icon))
        // Decode the icon bitmap off the main thread, then hand it to the UI.
        activity.lifecycleScope.launch(Dispatchers.IO){
            // Because the job runs in the activity's lifecycleScope, it is cancelled if the
            // activity is destroyed before decoding finishes.
            val bitmap = BitmapFactory.decodeResource(activity.resources, FenceIconAdapter.Companion.iconResOf(icon))
            withContext(Dispatchers.Main){
                activity.updateCircleBitmap(bitmap)
            }
        }
    }

}
