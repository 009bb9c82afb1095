/*
 * Pairs a booked room type with its list of room numbers, read from JSON, and copies both through
 * a Parcel in write order: the string first, then the string list.
 */
package com.belmelio.redpartner.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RoomDetails(
    @SerializedName("booked_room_type") val bookedRoomType: String? = null,
    @SerializedName("room_numbers") val roomNumbers: ArrayList<String>? = ArrayList()

) : Parcelable {
    /**
     * createStringArrayList returns null for the -1 that writeStringList writes for a null list. A
     * null roomNumbers therefore comes back null, not as the default empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookedRoomType)
        parcel.writeStringList(roomNumbers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomDetails> {
        override fun createFromParcel(parcel: Parcel): RoomDetails {
            return RoomDetails(parcel)
        }

        override fun newArray(size: Int): Array<RoomDetails?> {
            return arrayOfNulls(size)
        }
    }
}
