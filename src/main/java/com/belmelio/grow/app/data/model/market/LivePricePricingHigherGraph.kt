/*
 * Carries one point of the upper price graph, a room price and a time kept as strings under their
 * JSON keys, and passes it between Android components as a Parcelable by writing both strings in a
 * fixed order that Creator reads back in that same order.
 */
package com.belmelio.grow.app.data.model.market

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LivePricePricingHigherGraph(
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

    class Creator : Parcelable.Creator<LivePricePricingHigherGraph> {
        /**
         * Reads roomPrice first and then time, matching writeToParcel; a null written for either
         * field comes back as null, not as the empty-string default.
         */
        override fun createFromParcel(parcel: Parcel): LivePricePricingHigherGraph =
            LivePricePricingHigherGraph(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<LivePricePricingHigherGraph?> = arrayOfNulls(size)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<LivePricePricingHigherGraph> = Creator()
    }
}
