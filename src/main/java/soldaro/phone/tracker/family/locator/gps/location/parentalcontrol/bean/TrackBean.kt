/*
 * Holds one track point with position, address and timing, and derives the time label shown for
 * it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Locale

data class TrackBean(
    val name: String,
    var latitude: Double,
    var longitude: Double,
    val address: String,
    val startTime: Long,
    var endTime: Long = 0,
    var duration: String? = null,
    var sosTime: String? = null,
    var isLatest: Boolean = false,
    var hasLine: Boolean = false,
) {
    fun hasPeriod(): Boolean {
        return endTime > 0
    }

    fun hasSOS(): Boolean {
        return !TextUtils.isEmpty(sosTime)
    }

    /**
     * This is declared in the class body, so it stays out of equals, hashCode and copy, and it
     * uses the default locale and time zone.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val displayTime: String
        get() {
            // A period takes priority over SOS: start 9:05 and end 10:30 give "09:05-10:30", and
            // endTime 0 means there is no period.
            return if (hasPeriod()) {
                timeFormat.format(startTime) + "-" + timeFormat.format(endTime)
            } else if (hasSOS()) {
                sosTime ?: ""
            } else {
                timeFormat.format(startTime)
            }
        }
}
