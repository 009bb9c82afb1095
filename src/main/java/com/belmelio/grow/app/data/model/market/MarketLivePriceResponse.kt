/*
 * Wraps the live price payload found under the "data" key in a BaseApiResponse and makes it
 * Parcelable. writeToParcel emits a presence flag and then, only when data is set, the payload's
 * own fields. The Creator reads that flag first and builds LivePriceData through parcelableCreator
 * only when the flag is not 0.
 */
package com.belmelio.grow.app.data.model.market

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belmelio.grow.app.data.model.response.BaseApiResponse

data class MarketLivePriceResponse(
    @SerializedName("data")
    val data: LivePriceData? = null
): BaseApiResponse(){

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether data follows
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<MarketLivePriceResponse> {
        override fun createFromParcel(parcel: Parcel): MarketLivePriceResponse =
            MarketLivePriceResponse(if (parcel.readInt() == 0) null else parcelableCreator<LivePriceData>().createFromParcel(parcel))
        override fun newArray(size: Int): Array<MarketLivePriceResponse?> = arrayOfNulls(size)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<MarketLivePriceResponse> = Creator()
    }

}
