/*
 * Holds one booking-source row parsed from JSON by Gson and lets it travel through a Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must stay in step: adding, removing or reordering a field in
 * one without the other shifts every later read. Nullable numbers carry a leading flag so that
 * null survives the round trip.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookingSource(
    @SerializedName("booking_group")
    val bookingSourceName: String? = "",
    @SerializedName("total_room_nights")
    val bookingRoomNights: Int? = 0,
    @SerializedName("total_room_nights_change_percentage")
    val roomNightsChangePercentage: Double? = 0.0,
    val grossRevenue: String? = "",
    @SerializedName("gross_revenue_change_percentage")
    val grossRevenueChangePercentage: String? = "",
    @SerializedName("gross_revenue_wow_percentage")
    val grossRevenueWowPercentage: String? = "",
    @SerializedName("total_room_nights_wow_percent")
    val roomNightsWowPercentage: Double? = 0.0,
    @SerializedName("color_code")
    val colorCode: String? = ""
) : Parcelable {

    // Nullable numbers are written as a presence flag (0 = null, 1 = value follows) and then the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written directly, since Parcel.writeString accepts null and readString gives
        // it back as null.
        parcel.writeString(bookingSourceName)
        if (bookingRoomNights == null) {
            parcel.writeInt(0)
        } else {
            // For bookingRoomNights = 12 this writes 1 and then 12, while null writes only the 0,
            // and the reader then reads no value after the flag.
            parcel.writeInt(1)
            parcel.writeInt(bookingRoomNights)
        }
        if (roomNightsChangePercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(roomNightsChangePercentage)
        }
        parcel.writeString(grossRevenue)
        parcel.writeString(grossRevenueChangePercentage)
        parcel.writeString(grossRevenueWowPercentage)
        if (roomNightsWowPercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(roomNightsWowPercentage)
        }
        parcel.writeString(colorCode)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingSource> {
        override fun createFromParcel(parcel: Parcel): BookingSource {
            // Arguments follow the constructor's parameter order, which matches the write order;
            // each flag read yields null on 0 and otherwise reads the value written after the
            // flag.
            return BookingSource(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookingSource?> {
            return arrayOfNulls(size)
        }
    }
}
