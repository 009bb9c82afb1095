/*
 * Holds one ancillary charge row parsed from JSON through the SerializedName keys, and lets it
 * travel through an Android Parcel. writeToParcel and the Parcel constructor share one fixed field
 * order, so the constructor reads back exactly what the writer put down. Only quantity gets a
 * presence flag, because a nullable Int cannot be written directly, while writeString and
 * readString carry a null string on their own.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so an item can be built from any subset of values.
 */
data class  AncillaryItem(
    @SerializedName("transaction_id")
    val transactionId: String? = null,

    @SerializedName("booking_id")
    val bookingId: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("guest_name")
    val guestName: String? = null,

    @SerializedName("payment_model")
    val paymentModel: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("product_name")
    val productName: String? = null,


    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null quantity
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(bookingId)
        parcel.writeString(amount)
        // Quantity 5 is written as 1 then 5, and null as a lone 0; the reader consumes one or two
        // ints to match, and guestName starts right after.
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(guestName)
        parcel.writeString(paymentModel)
        parcel.writeString(id)
        parcel.writeString(productName)

    }

    companion object CREATOR : Parcelable.Creator<AncillaryItem> {
        override fun createFromParcel(parcel: Parcel): AncillaryItem {
            return AncillaryItem(parcel)
        }

        override fun newArray(size: Int): Array<AncillaryItem?> {
            return arrayOfNulls(size)
        }
    }
}
