/*
 * Carries one room type's occupancy figures from a JSON response and lets them pass between
 * Android components as a Parcel. Gson fills the fields through their serialized names.
 * writeToParcel flattens them, and CREATOR rebuilds an equal object by reading the same values
 * back in the same order. Each nullable number is preceded by a presence flag so that null
 * survives the round trip.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys: the occupancy key fills occupancyPercentage, and the
 * price change key fills occupancyChangePercentage.
 */
data class RoomTypesOccupancyItem(
    @SerializedName("occupancy")
    val occupancyPercentage: Float? = 0f,
    @SerializedName("available_inventory")
    val availableInventory: Int? = 0,
    @SerializedName("closed_out_rooms")
    val closedOutRooms: Int? = 0,
    @SerializedName("room_type_price_change_percentage")
    val occupancyChangePercentage: Double? = 0.0,
    @SerializedName("occupied_room_nights")
    val occupiedRoomNights: Int? = 0,
    @SerializedName("vacant")
    val vacant: Int? = 0,
    @SerializedName("color_code")
    val colorCode: String? = "",
    @SerializedName("room_type")
    val roomType: String? = ""
) : Parcelable {

    // Each nullable number is written as a presence flag (0 or 1) followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value writes only the 0 flag, so createFromParcel must read the flag before
        // deciding whether a value follows.
        if (occupancyPercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(occupancyPercentage)
        }
        if (availableInventory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availableInventory)
        }
        if (closedOutRooms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(closedOutRooms)
        }
        if (occupancyChangePercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(occupancyChangePercentage)
        }
        if (occupiedRoomNights == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(occupiedRoomNights)
        }
        if (vacant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vacant)
        }
        // Strings need no flag because writeString records null itself.
        parcel.writeString(colorCode)
        parcel.writeString(roomType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomTypesOccupancyItem> {
        override fun createFromParcel(parcel: Parcel): RoomTypesOccupancyItem {
            // Arguments are read by position in exactly the order writeToParcel wrote them, so
            // reordering either side shifts every later read.
            return RoomTypesOccupancyItem(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Builds an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RoomTypesOccupancyItem?> {
            return arrayOfNulls(size)
        }
    }

}
