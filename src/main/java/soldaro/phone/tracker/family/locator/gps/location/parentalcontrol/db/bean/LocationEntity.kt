/*
 * Room row for the location_history table recording one child's position over a start-to-end time
 * span, with an Int type code that locationType and setLocationType translate to and from
 * LocationType.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "location_history")
data class LocationEntity(
    var childId: String,
    val latitude: Double,
    val longitude: Double,
    var startTime: Long,
    var endTime: Long=0,
    var address: String="",
    var type: Int=0,
    var tabNumber: String="20250101",
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
) {

    // 用于获取枚举类型的属性
    val locationType: LocationType
        get() = when (type) {
            0 -> LocationType.NORMAL
            1 -> LocationType.SOS
            // Any other stored code falls back to NORMAL, so a value such as 5 is not kept when
            // read through the enum.
            2 -> LocationType.OFFLINE
            else -> LocationType.NORMAL
        }

    // 辅助方法用于设置枚举值
    fun setLocationType(locationType: LocationType): LocationEntity {
        this.type = when(locationType) {
            LocationType.NORMAL -> 0
            LocationType.SOS -> 1
            LocationType.OFFLINE -> 2
        }
        // Returns the same instance so it can be chained after construction, e.g. passing SOS
        // stores type 1.
        return this
    }

    enum class LocationType {
        NORMAL,
        SOS,
        OFFLINE
    }
}
