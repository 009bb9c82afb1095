/*
 * Price analysis result that Gson maps from JSON and that flattens to a Parcel, with the two
 * nested objects parceled by their own code.
 */
package com.belmelio.grow.app.data.model.market

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LivePriceAnalysisData(
    @SerializedName("rate_occupancy")
    val rateOccupancy: RateOccupancy? = null,
    @SerializedName("property_position")
    val property_position: PropertyPosition? = null,
    @SerializedName("recommended_text")
    val recommendedText: String? = ""
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable nested object gets a 0 or 1 presence flag. For example, a null
        // rateOccupancy with a present property_position writes 0, then 1 and its fields, then the
        // text.
        if (rateOccupancy == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            rateOccupancy.writeToParcel(parcel, flags)
        }
        if (property_position == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            property_position.writeToParcel(parcel, flags)
        }
        parcel.writeString(recommendedText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LivePriceAnalysisData> {
        /**
         * Kotlin evaluates these arguments left to right, so flags and nested objects are read in
         * the order they were written. parcelableCreator looks up each nested type's creator.
         */
        override fun createFromParcel(parcel: Parcel): LivePriceAnalysisData {
            return LivePriceAnalysisData(
                if (parcel.readInt() == 0) null else parcelableCreator<RateOccupancy>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PropertyPosition>().createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LivePriceAnalysisData?> {
            return arrayOfNulls(size)
        }
    }

}
