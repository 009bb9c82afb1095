/*
 * Wraps a page of booking list items from the API, with Gson filling data and page, and makes the
 * result parcelable. writeToParcel writes the optional list as flag, size and items, then page,
 * and CREATOR.createFromParcel reads them in that sequence. Each item is handed to
 * BookingListItem's own parcel code, which must read exactly what that item wrote.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookingsResponse(
        @SerializedName("data")
        val data: List<BookingListItem>? = null,
        @SerializedName("page")
        val page: String? = null
) : BaseApiResponse(), Parcelable {

    // The list is written as a presence flag (0 = null, 1 = list follows), its size and then each item.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and comes back empty, not null; two items give 1, 2,
            // item, item, then page.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(page)
    }

    companion object CREATOR : Parcelable.Creator<BookingsResponse> {
        override fun createFromParcel(parcel: Parcel): BookingsResponse {
            val list: ArrayList<BookingListItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(BookingListItem.CREATOR.createFromParcel(parcel))
                }
            }
            val page = parcel.readString()
            return BookingsResponse(list, page)
        }

        override fun newArray(size: Int): Array<BookingsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
