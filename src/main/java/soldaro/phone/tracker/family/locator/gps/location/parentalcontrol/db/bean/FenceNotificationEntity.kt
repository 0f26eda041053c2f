/*
 * Holds one fence notification about a child's position, stored in Room's fence_notification table
 * and passed between components as a Parcelable. The same class also serves as a list row: an id
 * of -1 marks a date header, -2 marks a "no more" footer, and any other id is an ordinary
 * notification. The displayTime label is kept out of Room and out of equals, hashCode and
 * toString. It still travels through the parcel, written after the sixteen constructor fields.
 * Reading and writing the parcel must follow the same field order.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 描述 : fence的通知实体
 */
@Entity(tableName = "fence_notification")
data class FenceNotificationEntity(val fenceId: String = "",
                              val childUserId: String = "",
                              val childLatitude: Double = 0.0,
                              val childLongitude: Double = 0.0,
                              val childAddress: String = "",
                              val childPhoneBattery: Int = 50,
                              val childPhoneModel: Int = 0,
                              val childWifiName: String = "TTTTT",
                              val type: Int = 2,
                              val childSubmitTime: Long = 0,
                              val fenceName: String = "",
                              val fenceCenterLatitude: Double = 0.0,
                              val fenceCenterLongitude: Double = 0.0,
                              val fenceRadius: Float = 500F,
                              val notifyId: Int = 0,
                              @PrimaryKey(autoGenerate = true)
                              var id: Int = 0
) : Parcelable {

    /**
     * Room ignores this constructor. It builds an entity with every default, typically before
     * setViewType and setDisplayTime turn it into a header or footer row.
     */
    @Ignore
    constructor() : this("")

    /**
     * Values must be read in exactly the order writeToParcel writes them. Any null string read
     * back becomes "", so the non-null properties stay valid.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt()) {
        // displayTime is read last because writeToParcel writes it after id.
        displayTime = parcel.readString() ?: ""
    }

    enum class ViewType {
        DATE,
        ACTION,
        NO_MORE
    }


    /**
     * The value is derived from id on each read. For example, id -1 gives DATE, while 0 (an
     * unsaved row) or any positive stored id gives ACTION.
     */
    val viewType
        get() = when (id) {
            -1 -> {
                ViewType.DATE
            }
            -2 -> {
                ViewType.NO_MORE
            }
            else -> {
                ViewType.ACTION
            }
        }

    /**
     * Being a body property, it is left out of the generated data-class members. Room skips it as
     * a column.
     */
    @Ignore
    private var displayTime = ""

    /**
     * Android finds this companion through the CREATOR name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FenceNotificationEntity> {
        override fun createFromParcel(parcel: Parcel): FenceNotificationEntity {
            return FenceNotificationEntity(parcel)
        }

        override fun newArray(size: Int): Array<FenceNotificationEntity?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Only type 2 counts as not arriving. Since 2 is the default, an entity built with defaults
     * reports false.
     */
    fun isArrive(): Boolean {
        return type != 2
    }

    /**
     * The write order here is the contract for the Parcel constructor. Reordering or inserting a
     * field on one side only shifts every value read after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(fenceId)
            writeString(childUserId)
            writeDouble(childLatitude)
            writeDouble(childLongitude)
            writeString(childAddress)
            writeInt(childPhoneBattery)
            writeInt(childPhoneModel)
            writeString(childWifiName)
            writeInt(type)
            writeLong(childSubmitTime)
            writeString(fenceName)
            writeDouble(fenceCenterLatitude)
            writeDouble(fenceCenterLongitude)
            writeFloat(fenceRadius)
            writeInt(notifyId)
            writeInt(id)
            writeString(displayTime)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are folded with the multiplier 31 in declaration order. The Float radius is hashed
     * through its bit pattern. displayTime is excluded, matching equals.
     */
    override fun hashCode(): Int {
        var result = fenceId.hashCode()
        result = result * 31 + childUserId.hashCode()
        result = result * 31 + childLatitude.hashCode()
        result = result * 31 + childLongitude.hashCode()
        result = result * 31 + childAddress.hashCode()
        result = result * 31 + childPhoneBattery
        result = result * 31 + childPhoneModel
        result = result * 31 + childWifiName.hashCode()
        result = result * 31 + type
        result = result * 31 + childSubmitTime.hashCode()
        result = result * 31 + fenceName.hashCode()
        result = result * 31 + fenceCenterLatitude.hashCode()
        result = result * 31 + fenceCenterLongitude.hashCode()
        result = result * 31 + fenceRadius.toBits()
        result = result * 31 + notifyId
        result = result * 31 + id
        return result
    }

    /**
     * Doubles and the Float are compared with compareTo, not ==, so NaN equals NaN and 0.0 differs
     * from -0.0. This agrees with the bit-based hashes above.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FenceNotificationEntity) return false

        if (fenceId != other.fenceId) return false
        if (childUserId != other.childUserId) return false
        if (childLatitude.compareTo(other.childLatitude) != 0) return false
        if (childLongitude.compareTo(other.childLongitude) != 0) return false
        if (childAddress != other.childAddress) return false
        if (childPhoneBattery != other.childPhoneBattery) return false
        if (childPhoneModel != other.childPhoneModel) return false
        if (childWifiName != other.childWifiName) return false
        if (type != other.type) return false
        if (childSubmitTime != other.childSubmitTime) return false
        if (fenceName != other.fenceName) return false
        if (fenceCenterLatitude.compareTo(other.fenceCenterLatitude) != 0) return false
        if (fenceCenterLongitude.compareTo(other.fenceCenterLongitude) != 0) return false
        if (fenceRadius.compareTo(other.fenceRadius) != 0) return false
        if (notifyId != other.notifyId) return false
        if (id != other.id) return false
        return true
    }

    override fun toString(): String {
        return "FenceNotificationEntity(fenceId=$fenceId, childUserId=$childUserId, childLatitude=$childLatitude, childLongitude=$childLongitude, childAddress=$childAddress, childPhoneBattery=$childPhoneBattery, childPhoneModel=$childPhoneModel, childWifiName=$childWifiName, type=$type, childSubmitTime=$childSubmitTime, fenceName=$fenceName, fenceCenterLatitude=$fenceCenterLatitude, fenceCenterLongitude=$fenceCenterLongitude, fenceRadius=$fenceRadius, notifyId=$notifyId, id=$id)"
    }


    /**
     * Returns this so calls can be chained, for example
     * FenceNotificationEntity().setViewType(ViewType.DATE).setDisplayTime(label).
     */
    fun setDisplayTime(displayTime: String): FenceNotificationEntity {
        this.displayTime = displayTime
        return this
    }

    /**
     * This overwrites id, including a stored row's key. ACTION resets it to 0, which Room treats
     * as unassigned on the next insert.
     */
    fun setViewType(viewType: ViewType): FenceNotificationEntity {
        id = when (viewType) {
            ViewType.DATE -> -1
            ViewType.NO_MORE -> -2
            else -> 0
        }
        return this
    }

    fun getDisplayTime(): String {
        return displayTime
    }

}
