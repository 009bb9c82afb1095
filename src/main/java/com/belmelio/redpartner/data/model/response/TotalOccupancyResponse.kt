/*
 * Wraps one optional TotalOccupancy payload in a type that extends BaseApiResponse and can be
 * parceled. The payload is written as a presence flag followed by the payload's own parcel data,
 * and read back in that order.
 */
package com.belmelio.redpartner.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.belmelio.grow.app.data.model.response.BaseApiResponse

data class TotalOccupancyResponse @JvmOverloads constructor(
    val data: TotalOccupancy? = null
) : BaseApiResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TotalOccupancy.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the nested object's fields, or only 0 when data is null, matching the
        // flag check in the Parcel constructor.
        if(data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TotalOccupancyResponse> {
        override fun createFromParcel(parcel: Parcel): TotalOccupancyResponse {
            return TotalOccupancyResponse(parcel)
        }

        override fun newArray(size: Int): Array<TotalOccupancyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
