/*
 * Carries one point of the projection graph, a room price and a time as strings from their JSON
 * keys, and makes it Parcelable, with the Creator rebuilding it from two strings read in the order
 * writeToParcel wrote them.
 */
package com.belmelio.grow.app.data.model.market

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LivePriceProjectionGraph(
    @SerializedName("room_price")
    val roomPrice: String? = "",
    @SerializedName("time")
    val time: String? = ""
): Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(roomPrice)
            writeString(time)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LivePriceProjectionGraph> {
        /**
         * The two readString calls map to the constructor in position order, so roomPrice must
         * stay first and time second.
         */
        override fun createFromParcel(parcel: Parcel): LivePriceProjectionGraph =
            LivePriceProjectionGraph(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<LivePriceProjectionGraph?> = arrayOfNulls(size)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<LivePriceProjectionGraph> = Creator()
    }

}
