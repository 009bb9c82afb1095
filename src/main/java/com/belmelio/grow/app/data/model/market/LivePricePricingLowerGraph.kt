/*
 * Carries one point of the lower price graph as a room price and a time string, mapped from their
 * JSON keys, and makes it Parcelable by writing the two strings in order and reading them back in
 * that order.
 */
package com.belmelio.grow.app.data.model.market

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LivePricePricingLowerGraph(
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

    class Creator : Parcelable.Creator<LivePricePricingLowerGraph> {
        /**
         * The read order must stay roomPrice then time; swapping it would silently swap the two
         * values, since both are plain strings.
         */
        override fun createFromParcel(parcel: Parcel): LivePricePricingLowerGraph =
            LivePricePricingLowerGraph(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<LivePricePricingLowerGraph?> = arrayOfNulls(size)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<LivePricePricingLowerGraph> = Creator()
    }
}
