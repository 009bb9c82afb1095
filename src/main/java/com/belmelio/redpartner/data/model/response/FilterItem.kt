/*
 * Carries an id, a mutable name and a subtitle through an Android Parcel as three strings, written
 * and read in the same order.
 */
package com.belmelio.redpartner.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class FilterItem(val id: String?, var name: String?, val subtitle: String? = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns only the name for string display of the item. A null name becomes the text "null".
     */
    override fun toString(): String {
        return name.toString()
    }

    companion object CREATOR : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            // A subtitle written as null is read back as null, not as the empty-string default.
            return FilterItem(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }


}
