/*
 * Holds a chat channel's ids, status, message list and booking fields as parsed by Gson. It
 * extends BaseApiResponse and writes itself into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel walk the fields in one fixed order. Each message is written by
 * MessageData's own writeToParcel and rebuilt by MessageData.CREATOR, so those two must stay
 * paired with this layout.
 */
package com.belmelio.redpartner.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belmelio.grow.app.data.model.response.BaseApiResponse

data class InitiateChatData (
    @SerializedName("id") val id: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("channel_url") val channelUrl: String? = null,
    @SerializedName("channel_name") val channelName: String? = null,
    @SerializedName("booking_id") val bookingId: String? = null,
    @SerializedName("messages") var messages: ArrayList<MessageData>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("property_code") val propertyCode: String? = null,
    @SerializedName("check_in_date") val checkInDate: String? = null,
    @SerializedName("check_out_date") val checkOutDate: String? = null,
    @SerializedName("user_id") val userId: String? = null
    ) : BaseApiResponse() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable values are written as a presence flag followed by the value
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(channelUrl)
        parcel.writeString(channelName)
        parcel.writeString(bookingId)
        // Copies the var into a local so the null check can smart-cast. Kotlin cannot smart-cast a
        // mutable property directly.
        val messages = this.messages
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the count before the elements so the reader knows how many to read. For
            // example, two messages write 1, then 2, then each message's fields.
            parcel.writeInt(messages.size)
            for (data in messages) {
                // Passes flags through to MessageData's writer, whose layout must match
                // MessageData.CREATOR.createFromParcel.
                data.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
        parcel.writeString(propertyCode)
        parcel.writeString(checkInDate)
        parcel.writeString(checkOutDate)
        parcel.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<InitiateChatData> {
        override fun createFromParcel(parcel: Parcel): InitiateChatData {
            val id = parcel.readString()
            // Only the first int decides null, so a real status of 0 survives. Writing 1 then 0
            // reads back as status 0, not null.
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val channelUrl = parcel.readString()
            val channelName = parcel.readString()
            val bookingId = parcel.readString()
            var messages: ArrayList<MessageData>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Presizes the list to the written count. A list written empty comes back as an
                // empty list, not null.
                messages = ArrayList(size)
                for (i in 0 until size) {
                    messages.add(MessageData.CREATOR.createFromParcel(parcel))
                }
            }
            val message = parcel.readString()
            val propertyCode = parcel.readString()
            val checkInDate = parcel.readString()
            val checkOutDate = parcel.readString()
            val userId = parcel.readString()
            // Arguments follow constructor order, which matches the read order above.
            return InitiateChatData(id, status, channelUrl, channelName, bookingId, messages, message,
                propertyCode, checkInDate, checkOutDate, userId)
        }

        override fun newArray(size: Int): Array<InitiateChatData?> {
            return arrayOfNulls(size)
        }
    }

}
