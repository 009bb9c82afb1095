/*
 * Holds five optional fields that Gson fills from the JSON keys named in SerializedName, and lets
 * them travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * carries no field names.
 */
package com.belmelio.redpartner.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("bold")
    val bold: Boolean? = null,
    @SerializedName("separator")
    val separator: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(color)
        parcel.writeString(title)
        // Nullable booleans are written as a presence flag followed by the value
        if (bold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, bold = false writes 1 then 0, while bold = null writes only 0. So the
            // reader reads a second int only after it sees a nonzero flag.
            parcel.writeInt(if (bold) 1 else 0)
        }
        if (separator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (separator) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Details> {
        override fun createFromParcel(parcel: Parcel): Details {
            // Reads in write order: three strings, then for each boolean its flag and, only if the
            // flag is nonzero, its value.
            return Details(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }
    }
}
