/*
 * Holds one titled value with an optional color and date flag, parsed from JSON by Gson and sent
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must use
 * the same field order: three strings, then the isDate encoding.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Child(
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("is_date") val isDate: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(title)
        out.writeString(value)
        out.writeString(color)
        // A nullable Boolean is stored as a presence int followed by a 0/1 int, so null writes
        // only 0, true writes 1 then 1, and false writes 1 then 0.
        if (isDate == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(if (isDate) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<Child> {
        override fun createFromParcel(ps: Parcel): Child = Child(
            ps.readString(), ps.readString(), ps.readString(),
            if (ps.readInt() == 0) null else ps.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Child>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Child> = Creator()
    }
}
