/*
 * Holds one chat-style message as parsed by Gson from JSON keys such as "sent_at" and
 * "message_time", and lets it travel between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order. The nullable Long and Int are written
 * with a leading 0 or 1 presence flag, so null survives the round trip instead of turning into 0.
 */
package com.belmelio.redpartner.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("text") val text: String? = null,
    @SerializedName("sent_at") val sentAt: String? = null,
    @SerializedName("message_time") val messageTime: Long? = null,
    @SerializedName("status") val status: Int? = 1

) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: two strings, then a flag and value for messageTime,
     * then a flag and value for status.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(sentAt)
        // Flag 0 alone stands for null; flag 1 is followed by the value, so a time of 0 stays
        // different from a missing time.
        if (messageTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(messageTime!!)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageData> {
        override fun createFromParcel(parcel: Parcel): MessageData {
            return MessageData(parcel)
        }

        override fun newArray(size: Int): Array<MessageData?> {
            return arrayOfNulls(size)
        }
    }
}
