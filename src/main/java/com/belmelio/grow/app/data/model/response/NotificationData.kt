/*
 * Groups a page of notifications with their category names and a loadMore flag, and round-trips
 * them through a Parcel in the order notifications, categories, loadMore. The notifications list
 * is non-null, so it is written as a bare count followed by each item, with no per-item null flag.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationData(
    @SerializedName("notifications")
    val notifications: List<NotificationItem>,
    @SerializedName("categories")
    val categories: List<String>,
    @SerializedName("loadMore")
    val loadMore: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val list = notifications
        out.writeInt(list.size)
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val notification = iterator.next()
            notification.writeToParcel(out, flags)
        }
        out.writeStringList(categories)
        // loadMore takes two ints when present: true writes 1, 1 and false writes 1, 0, while null
        // writes a single 0.
        val value = loadMore
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (value) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            val size = parcel.readInt()
            val arrayList = ArrayList<NotificationItem>(size)
            var i = 0
            // Reads exactly as many items as the count that was written, handing each one to
            // NotificationItem's creator.
            while (i != size) {
                arrayList.add(NotificationItem.createFromParcel(parcel))
                i++
            }
            val stringList = parcel.createStringArrayList()
            val loadMore = if (parcel.readInt() == 0) {
                null
            } else parcel.readInt() != 0
            return NotificationData(arrayList, stringList, loadMore)
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
