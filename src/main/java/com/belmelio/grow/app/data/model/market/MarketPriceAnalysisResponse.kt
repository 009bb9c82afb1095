/*
 * Wraps the price analysis payload from the "data" key in a BaseApiResponse and makes it
 * Parcelable. It writes a presence flag followed, when data exists, by the payload's own fields,
 * and the Creator mirrors that sequence, reading the flag first and rebuilding
 * LivePriceAnalysisData through its CREATOR.
 */
package com.belmelio.grow.app.data.model.market

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belmelio.grow.app.data.model.response.BaseApiResponse

data class MarketPriceAnalysisResponse(
    @SerializedName("data")
    val data: LivePriceAnalysisData? = null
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

    class Creator : Parcelable.Creator<MarketPriceAnalysisResponse> {
        override fun createFromParcel(parcel: Parcel): MarketPriceAnalysisResponse =
            MarketPriceAnalysisResponse(if (parcel.readInt() == 0) null else LivePriceAnalysisData.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<MarketPriceAnalysisResponse?> = arrayOfNulls(size)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<MarketPriceAnalysisResponse> = Creator()
    }

}
