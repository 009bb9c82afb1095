/*
 * Holds one booking entry that Gson fills from JSON through the SerializedName keys, and lets it
 * pass between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order. The private constructor, reached through CREATOR.createFromParcel, reads them back in
 * that same order, so the two must always change together. Nullable Int and Boolean fields are
 * written behind an int presence flag, while strings rely on Parcel's own string handling.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ParcelIntWriter

/**
 * Every property has a default, so any JSON key may be absent. chatEnabled defaults to false
 * rather than null, and source has no JSON key, so it starts as an empty string.
 */
data class BookingListItem(

    @SerializedName("booking_id")
    val bookingId: String? = null,

    @SerializedName("rooms")
    val rooms: Int? = null,

    @SerializedName("check_out_date")
    val checkOutDate: String? = null,

    @SerializedName("room_name")
    val roomName: String? = null,

    @SerializedName("guest_name")
    val guestName: String? = null,

    @SerializedName("payment_model")
    val paymentModel: String? = null,

    @SerializedName("booking_source")
    val bookingSource: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("gross_amount")
    val grossAmount: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("check_in_date")
    val checkInDate: String? = null,

    @SerializedName("arrival_time")
    val arrivalTime: String? = null,

    @SerializedName("chat_enabled")
    var chatEnabled: Boolean? = false,

    @SerializedName("channel_url")
    var channelUrl: String? = null,

    @SerializedName("channel_name")
    var channelName: String? = null,

    @SerializedName("request_from")
    var requestFrom: Int? = null,

    var source: String = ""
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!
    ) {
    }

    /**
     * Each write here must match one read in the private constructor. Adding, removing or
     * reordering a field on only one side shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingId)
        val rooms = this.rooms
        if (rooms == null) {
            parcel.writeInt(0)
        } else {
            // The constructor reads a flag int and, only when it is nonzero, one more int as the
            // value, so this call must produce that layout.
            ParcelIntWriter.write(parcel, 1, rooms)
        }
        parcel.writeString(checkOutDate)
        parcel.writeString(roomName)
        parcel.writeString(guestName)
        parcel.writeString(paymentModel)
        parcel.writeString(bookingSource)
        parcel.writeString(id)
        parcel.writeString(grossAmount)
        parcel.writeString(amount)
        parcel.writeString(checkInDate)
        parcel.writeString(arrivalTime)
        // The property is copied to a local because chatEnabled is a var, which Kotlin will not
        // smart-cast to non-null.
        val chatEnabled = this.chatEnabled
        if (chatEnabled == null) {
            parcel.writeInt(0)
        } else {
            // A value of true writes 1 then 1 and false writes 1 then 0, while null writes only 0.
            // The reader therefore consumes one or two ints depending on the flag.
            parcel.writeInt(1)
            parcel.writeInt(if (chatEnabled) 1 else 0)
        }
        parcel.writeString(channelUrl)
        parcel.writeString(channelName)

        val requestFrom = this.requestFrom
        if (requestFrom == null) {
            parcel.writeInt(0)
        } else {
            ParcelIntWriter.write(parcel, 1, requestFrom)
        }
        // source is non-null, so the constructor's !! on this string holds for parcels produced by
        // this method.
        parcel.writeString(source)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingListItem> {
        override fun createFromParcel(parcel: Parcel): BookingListItem {
            return BookingListItem(parcel)
        }

        /**
         * Slots start null and are filled by the caller that unparcels the array.
         */
        override fun newArray(size: Int): Array<BookingListItem?> {
            return arrayOfNulls(size)
        }
    }
}
