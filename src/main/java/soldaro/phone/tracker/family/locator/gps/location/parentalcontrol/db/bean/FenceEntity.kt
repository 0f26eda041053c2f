/*
 * Describes one circular geofence, stored as a row in Room's fence_list table and read from JSON
 * under the Gson field names. The icon is kept as the text name of an IconType constant, and the
 * status is kept as 0 or 1. The methods turn both values back into typed values. displayAddress
 * falls back to the raw coordinates when the entity has no address.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With autoGenerate, Room assigns a fresh key on insert when id is still 0.
 */
@Entity(tableName = "fence_list")
data class FenceEntity(

        /*家长ID*/
        @SerializedName("parentUserId")
        var parentId: String?,
        /*fence ID*/
        @SerializedName("fenceId")
        var fenceId: Long?,
        /*儿童ID*/
        @SerializedName("childUserId")
        val childId: String? = "",
        /*fence 名字*/
        @SerializedName("fenceName")
        val fenceName: String? = "",
        /*fence 图标*/
        @SerializedName("fenceIcon")
        var iconType: String? = "HOME",
        /*围栏状态*/
        @SerializedName("fenceStatus")
        var status: Int = 0,
        /* 圆心纬度*/
        @SerializedName("latitude")
        val latitude: Double = 0.0,
        /* 圆心经度*/
        @SerializedName("longitude")
        val longitude: Double = 0.0,
        /*半径*/
        @SerializedName("radius")
        val radius: Double = 0.0,
        /*地址*/
        @SerializedName("address")
        val address: String? = "",

        @SerializedName("id")
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0) : Serializable {

    /**
     * A stored iconType must match one of these constant names exactly, or getIconTypeEnum cannot
     * map it back.
     */
    enum class IconType {
        HOME, SCHOOL, COMPANY, PARK, HOTEL, AMUSEMENT, MALL, GYM, SAFE, DANGER
    }

    fun setNewIconType(newIconType: IconType) {
        this.iconType = newIconType.name
    }

    /**
     * A null or empty address gives the coordinates instead. For example, latitude 31.2 and
     * longitude 121.5 give "31.2, 121.5".
     */
    fun displayAddress(): String {
        return if (TextUtils.isEmpty(address)) "$latitude, $longitude"
        else address!!
    }

    /**
     * A null iconType falls back to HOME. A non-null string that names no constant makes valueOf
     * throw IllegalArgumentException.
     */
    fun getIconTypeEnum(): IconType {
        return IconType.valueOf(this.iconType ?: IconType.HOME.name)
    }

    /**
     * Only status 0 counts as safe. Any other value, not just 1, returns false.
     */
    fun isSafe():Boolean{
        return status == 0
    }

    fun setStatusBoolean(b : Boolean){
        status = if(b){
            0
        }else{
            1
        }
    }

    /**
     * childId and the Room id are left out of the comparison. A fence read from JSON therefore
     * equals its saved row even after Room has assigned a different id.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other is FenceEntity){
            return (other.fenceId == this.fenceId
                    && other.parentId == this.parentId
                    && other.fenceName == this.fenceName
                    && other.status == this.status
                    && other.address == this.address
                    && other.iconType == this.iconType
                    && other.latitude == this.latitude
                    && other.longitude == this.longitude
                    && other.radius == this.radius)
        }
        return false
    }

    /**
     * Every field hashed here is also compared in equals, so equal fences always produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        return listOf(fenceId, parentId, fenceName, status, address, iconType).hashCode()
    }

}
