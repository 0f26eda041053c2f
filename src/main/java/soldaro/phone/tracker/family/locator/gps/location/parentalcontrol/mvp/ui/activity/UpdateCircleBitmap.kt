/*
 * Sets the fence circle's bitmap on the main thread, so callers on background dispatchers such as
 * IO can use this suspend function.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FenceSettingActivity.updateCircleBitmap(bitmap: Bitmap) {
    withContext(Dispatchers.Main) {
        binding.circleFenceView.setBitmap(bitmap)
    }
}
