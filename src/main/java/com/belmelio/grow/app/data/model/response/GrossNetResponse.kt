/*
 * Carries a gross and net revenue summary filled by Gson, and makes it Parcelable so it can pass
 * through an Android Parcel. writeToParcel and createFromParcel must handle the five fields in the
 * same order. The nullable percentage is sent as an int flag, followed by the double only when the
 * percentage is present.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GrossNetResponse(
    @SerializedName("header_title_key") val headerTitle:String? = "",
    @SerializedName("total_revenue") val totalRevenue:String? = "",
    @SerializedName("change_percent") val changePercentage: Double? = 0.0,
    @SerializedName("current_revenue") val currentRevenue:String? = "",
    @SerializedName("potential_revenue") val potentialRevenue:String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerTitle)
        parcel.writeString(totalRevenue)
        // Flag 0 marks null and no double follows it, so the reader must check the flag before it
        // reads a double.
        if (changePercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(changePercentage)
        }
        parcel.writeString(currentRevenue)
        parcel.writeString(potentialRevenue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR, and it reads values back in the order they
     * were written.
     */
    companion object CREATOR : Parcelable.Creator<GrossNetResponse> {
        override fun createFromParcel(parcel: Parcel): GrossNetResponse {
            return GrossNetResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GrossNetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
