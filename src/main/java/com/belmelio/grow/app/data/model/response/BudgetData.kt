/*
 * Carries one titled value and its color from a JSON response via Gson, and passes it through a
 * Parcel as three strings.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BudgetData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("color")
    val color: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order title, value, color must match the reads in createFromParcel; any of the three
        // may be null, and readString returns it as null.
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BudgetData> {
        override fun createFromParcel(parcel: Parcel): BudgetData {
            return BudgetData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BudgetData?> {
            return arrayOfNulls(size)
        }
    }
}
