/*
 * Parcels a dashboard response whose only field is an optional Data payload. The parcel holds an
 * int flag, 0 for null and 1 otherwise, followed by Data's own fields when present.
 */
package com.belmelio.grow.app.data.model.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewDashboardResponse(
        @SerializedName("data")
        val data: Data? = null
) : BaseApiResponse() {
    companion object CREATOR : Parcelable.Creator<NewDashboardResponse> {
        override fun createFromParcel(parcel: Parcel): NewDashboardResponse {
            // The flag must be read before anything else, matching the order that writeToParcel
            // uses.
            return NewDashboardResponse(if (parcel.readInt() == 0) null else parcelableCreator<Data>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NewDashboardResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val res = data
        if (res == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            res.writeToParcel(out, flags)
        }
    }
}
