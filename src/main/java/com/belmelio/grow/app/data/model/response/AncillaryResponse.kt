/*
 * Wraps a page of AncillaryItem rows and the page value from the response, and flattens them into
 * a Parcel as a presence flag, an item count, each item's own fields in turn, and then page.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AncillaryResponse(
    @SerializedName("data")
    val data: List<AncillaryItem>? = null,
    @SerializedName("page")
    val page:  String? = null
) : BaseApiResponse() {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // Each item is read by AncillaryItem's creator, which consumes exactly the fields its
            // writeToParcel produced, so the next item starts right after it.
            ArrayList<AncillaryItem>(size).apply {
                repeat(size) { add(AncillaryItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two items are written as 1, 2 and then both item blocks, and page comes after the
            // list, in the same order the constructor reads them.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(page)
    }

    companion object CREATOR : Parcelable.Creator<AncillaryResponse> {
        override fun createFromParcel(parcel: Parcel): AncillaryResponse {
            return AncillaryResponse(parcel)
        }

        override fun newArray(size: Int): Array<AncillaryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
