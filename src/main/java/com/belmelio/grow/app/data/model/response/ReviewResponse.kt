/*
 * Holds the success, error and status values of a review request as parsed by Gson, and makes them
 * Parcelable. The two strings are written directly because Parcel string writes carry null
 * themselves, while status gets a 0/1 presence flag before its value. The Parcel constructor reads
 * all three back in the same order.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewResponse(
    @field:SerializedName("success") val success: String? = "",
    @field:SerializedName("error") val error: String? = "",
    @field:SerializedName("status") val status: Int? = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else
                parcel.readInt()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(success)
            writeString(error)
            status.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(it)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewResponse> {
        override fun createFromParcel(parcel: Parcel): ReviewResponse {
            return ReviewResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReviewResponse?> {
            return arrayOfNulls(size)
        }
    }
}
