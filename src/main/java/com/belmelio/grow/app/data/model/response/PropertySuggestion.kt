/*
 * Carries a suggestion's title, description, amount and color code from JSON and flattens them
 * into a Parcel as four strings, which createFromParcel reads back to rebuild the object.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 *  description: Response Model for PropertySuggestion
 */
data class PropertySuggestion(
    @SerializedName("title") val title: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("amount") val amount: String? = "",
    @SerializedName("color_code") val colorCode: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PropertySuggestion> {
        override fun createFromParcel(parcel: Parcel): PropertySuggestion {
            // The reads are positional, so they must follow writeToParcel's order of title,
            // description, amount, colorCode; a null field stays null because readString returns
            // null for a string written as null.
            return PropertySuggestion(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PropertySuggestion?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel,flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(amount)
        parcel.writeString(colorCode)

    }

    override fun describeContents(): Int {
        return 0
    }
}
