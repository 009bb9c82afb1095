/*
 * Wraps one optional Long decoded from "label_timestamp". It is parcelled as a presence flag
 * followed by the value only when one exists.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TimestampResponse(@SerializedName("label_timestamp") val loadLabelsTimestamp: Long? = null) : BaseApiResponse() {
    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimestampResponse> {
            // A leading 0 yields null. Otherwise the Long follows, so writeToParcel for 42 emits 1
            // then 42L, and for null emits just 0.
            override fun createFromParcel(parcel: Parcel) = TimestampResponse(
                loadLabelsTimestamp = if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int): Array<TimestampResponse?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (loadLabelsTimestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Smart cast works here because the property is a val checked against null just above.
            parcel.writeLong(loadLabelsTimestamp)
        }
    }
}
