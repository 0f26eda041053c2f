/*
 * Room row for the searched_place table holding an address with its coordinates, made Parcelable
 * so it can travel between Android components; the parcel constructor and writeToParcel must use
 * the same field order.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "searched_place")
data class PlaceEntity(
    val address: String?,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
) : Parcelable {

    /**
     * Reads the fields back in the order writeToParcel wrote them: address, latitude, longitude,
     * then id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlaceEntity> {
        override fun createFromParcel(parcel: Parcel): PlaceEntity {
            return PlaceEntity(parcel)
        }

        /**
         * Every slot starts as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<PlaceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
