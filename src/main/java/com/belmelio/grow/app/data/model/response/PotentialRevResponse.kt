/*
 * Wraps a list of possibly null PotentialRevenue entries from an API response and flattens it into
 * a Parcel. Each element carries its own presence int before its data, so writeToParcel and
 * createFromParcel must agree element by element. For example, [a, null] becomes 1, 2, 1, a's
 * fields, 0.
 */
package com.belmelio.grow.app.data.model.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PotentialRevResponse(
    @SerializedName("data")
    val data: List<PotentialRevenue?>? = null
) : BaseApiResponse() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            // presence marker, then the size, then each item with its own null marker
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (revenue in data) {
                // A null element writes only its 0 marker, so the reader returns null for it
                // without calling the creator.
                if (revenue == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                revenue.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PotentialRevResponse> {
        override fun createFromParcel(parcel: Parcel): PotentialRevResponse {
            var list: ArrayList<PotentialRevenue?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // parcelableCreator looks up PotentialRevenue's CREATOR, which must consume
                    // exactly what revenue.writeToParcel wrote, or every later element is read
                    // from the wrong position.
                    list.add(if (parcel.readInt() == 0) null else parcelableCreator<PotentialRevenue>().createFromParcel(parcel))
                }
            }
            return PotentialRevResponse(list)
        }

        override fun newArray(size: Int): Array<PotentialRevResponse?> {
            return arrayOfNulls(size)
        }
    }
}
