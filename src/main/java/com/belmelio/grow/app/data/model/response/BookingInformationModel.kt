/*
 * Pairs the booking summary under the data key with a Response and passes both through a Parcel.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookingInformationModel(
    @SerializedName("data")
    val bookingInfoData: BookingInfo,
    val response: Response,
) : Parcelable {
    /**
     * Both fields are non-null, so no presence flags are used: BookingInfo's block is read first
     * and Response's follows, matching the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        BookingInfo.CREATOR.createFromParcel(parcel),
        Response.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bookingInfoData.writeToParcel(parcel, flags)
        response.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingInformationModel> {
        override fun createFromParcel(parcel: Parcel): BookingInformationModel {
            return BookingInformationModel(parcel)
        }

        override fun newArray(size: Int): Array<BookingInformationModel?> {
            return arrayOfNulls(size)
        }
    }

}
