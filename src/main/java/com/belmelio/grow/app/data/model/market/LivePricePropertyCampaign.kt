/*
 * Holds a campaign entry of title, price and text value as strings named by their JSON keys, and
 * makes it Parcelable by writing the three strings in a fixed order that the Creator reads back
 * positionally.
 */
package com.belmelio.grow.app.data.model.market

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LivePricePropertyCampaign(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("price")
    val price: String? = "",
    @SerializedName("text_value")
    val textValue: String? = ""
): Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(title)
            writeString(price)
            writeString(textValue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LivePricePropertyCampaign> {
        /**
         * Reads title, price and textValue in the order writeToParcel writes them; any reordering
         * on one side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): LivePricePropertyCampaign =
            LivePricePropertyCampaign(parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<LivePricePropertyCampaign?> = arrayOfNulls(size)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<LivePricePropertyCampaign> = Creator()
    }

}
