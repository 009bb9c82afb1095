/*
 * Monthly bottom rate that Gson maps from JSON and that flattens to a Parcel in a fixed field
 * order.
 */
package com.belmelio.grow.app.data.model.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BottomRate (
    @SerializedName("bottom_rate")
    val bottomRate : Double? = 0.0,
    @SerializedName("month")
    val month : String? = ""
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 flag records whether the nullable double follows.
        if (bottomRate == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeDouble(bottomRate)
        }
        parcel.writeString(month)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomRate> {
        /**
         * Must read in the order writeToParcel wrote: the flag, the optional double, then month.
         */
        override fun createFromParcel(parcel: Parcel): BottomRate {
            return BottomRate(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        /**
         * Array slots start as null for the framework to fill.
         */
        override fun newArray(size: Int): Array<BottomRate?> {
            return arrayOfNulls(size)
        }
    }

}
