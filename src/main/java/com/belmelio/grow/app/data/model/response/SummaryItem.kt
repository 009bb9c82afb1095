/*
 * A tree of labelled rows decoded by Gson, where children nests further items to any depth. It is
 * parcelled by hand. Each nullable Boolean or Int gets a presence flag before its value, and
 * strings go through writeString/readString, which carry null themselves. CREATOR reads fields in
 * the same order writeToParcel writes them, and recursion handles the nested children on both
 * sides.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SummaryItem(
    @SerializedName("negitive")
    val negitive: Boolean? = null,
    @SerializedName("bold")
    val bold: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("child")
    val child: Int? = null,
    @SerializedName("children")
    val children: List<SummaryItem?>? = null

) : Parcelable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString. It is also
     * never parcelled, so a restored item always starts collapsed.
     */
    var expanded: Boolean = false

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SummaryItem> {
            override fun createFromParcel(parcel: Parcel): SummaryItem {
                // Nullable values are preceded by a presence flag
                val negitive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val bold = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val title = parcel.readString()
                val type = parcel.readString()
                val value = parcel.readString()
                // Uses the same presence flag as the Booleans, so a child of 0 is written as 1, 0
                // and stays distinct from null, which is written as a single 0.
                val child = if (parcel.readInt() == 0) null else parcel.readInt()
                var children: ArrayList<SummaryItem?>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    children = ArrayList(size)
                    repeat(size) {
                        // Calls this same creator, so each nested item is read with the full field
                        // layout, including its own children.
                        children.add(if (parcel.readInt() == 0) null else createFromParcel(parcel))
                    }
                }
                return SummaryItem(
                    negitive = negitive,
                    bold = bold,
                    title = title,
                    type = type,
                    value = value,
                    child = child,
                    children = children
                )
            }

            override fun newArray(size: Int): Array<SummaryItem?> = arrayOfNulls(size)
        }

        const val LINE = "line"
        const val LINK = "link"
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (negitive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int because this write order has to match the two
            // readInt calls in createFromParcel.
            parcel.writeInt(if (negitive) 1 else 0)
        }
        if (bold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bold) 1 else 0)
        }
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(value)
        if (child == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(child)
        }
        val list = children
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                if (item == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                // Recurses, so a nested item's bytes sit inline right after its flag, in the order
                // the creator expects.
                item.writeToParcel(parcel, flags)
            }
        }
    }
}
