/*
 * Holds a property's occupancy percentage and average room rate. Gson fills it from the
 * occupancy_percentage and average_room_rate keys, and it is passed between Android components as
 * a Parcelable.
 */
package com.belmelio.grow.app.data.model.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YourPropertyPosition(
        @SerializedName("occupancy_percentage")
        val occupancyPercentage: Double? = 0.0,

        @SerializedName("average_room_rate")
        val averageRoomRate: Double? = 0.0) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() != 0) source.readDouble() else null
    )

    override fun describeContents() = 0

    /**
     * The flag is written even for null, so the reader reads one int per field before deciding
     * whether a double follows. Occupancy must stay first to match the constructor's read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (occupancyPercentage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(occupancyPercentage)
        }
        if (averageRoomRate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(averageRoomRate)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YourPropertyPosition> = object : Parcelable.Creator<YourPropertyPosition> {
            override fun createFromParcel(source: Parcel): YourPropertyPosition = YourPropertyPosition(source)
            override fun newArray(size: Int): Array<YourPropertyPosition?> = arrayOfNulls(size)
        }
    }
}
