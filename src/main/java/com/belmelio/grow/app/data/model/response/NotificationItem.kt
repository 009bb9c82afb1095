/*
 * Represents the notifications for one date, holding the date string and an optional list of
 * Items. It writes them to a Parcel as the date, then a presence flag, then a count, then each
 * item.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationItem(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("items")
    val items: List<Items>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        val list = items
        // A null list writes only 0, while an empty list writes 1 and then 0, so the reader can
        // tell null from empty.
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val notificationItem = iterator.next()
                notificationItem.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationItem> {
        override fun createFromParcel(parcel: Parcel): NotificationItem {
            val string = parcel.readString()
            val itemList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val arrayList = ArrayList<Items>(size)
                var i = 0
                // Items carry no per-element flag, so the list cannot hold null entries and each
                // Items record must read back exactly what it wrote.
                while (i != size) {
                    arrayList.add(Items.createFromParcel(parcel))
                    i++
                }
                arrayList
            }
            return NotificationItem(string, itemList)
        }

        override fun newArray(size: Int): Array<NotificationItem?> {
            return arrayOfNulls(size)
        }
    }
}
