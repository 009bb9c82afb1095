/*
 * Gson-mapped occupancy figures that can also be sent as a Parcel. Each of the three fields may be
 * null, so the hand-written Parcelable code keeps null apart from zero.
 */
package com.belmelio.redpartner.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The property's occupancy for the day: rooms in total, rooms occupied and their share in percent.
 */
data class TotalOccupancy(
    @SerializedName("total_rooms")
    val totalRooms: Int? = null,
    @SerializedName("occupied_rooms")
    val occupiedRooms: Int? = null,
    @SerializedName("occupancy_percentage")
    val occupancyPercentage: Double? = null
) : Parcelable {

    // Each value is written as a presence flag (0 = null, 1 = value follows) and the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match createFromParcel: total rooms, occupied rooms, percentage. For (10,
        // null, 50.0) the parcel holds 1, 10, 0, 1, 50.0.
        if (totalRooms == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(totalRooms) }
        if (occupiedRooms == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(occupiedRooms) }
        if (occupancyPercentage == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(occupancyPercentage) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TotalOccupancy> {
        override fun createFromParcel(parcel: Parcel): TotalOccupancy {
            // Reads the flag, then reads a value only when the flag is nonzero; a change of order
            // on either side shifts every later read.
            val totalRooms = if (parcel.readInt() == 0) null else parcel.readInt()
            val occupiedRooms = if (parcel.readInt() == 0) null else parcel.readInt()
            val occupancyPercentage = if (parcel.readInt() == 0) null else parcel.readDouble()
            return TotalOccupancy(totalRooms, occupiedRooms, occupancyPercentage)
        }

        /**
         * Needed by Parcelable.Creator to make typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<TotalOccupancy?> {
            return arrayOfNulls(size)
        }
    }
}
