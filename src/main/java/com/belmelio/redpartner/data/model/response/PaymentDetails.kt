/*
 * Carries a list of Details and a payment status string parsed from JSON, and flattens both into a
 * Parcel and back. The list is written as a presence flag, an element count, and then each Details
 * written in place by its own writeToParcel. The Parcel constructor reads these same values in the
 * same order.
 */
package com.belmelio.redpartner.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentDetails(
        @SerializedName("details") val details: List<Details>? = null,
        @SerializedName("payment_status") val paymentStatus: String? = null
) : Parcelable {
    /**
     * A leading 0 restores details as null, which stays different from an empty list (flag 1,
     * count 0).
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {
                // Element count followed by each element's own parcel data
                val size = parcel.readInt()
                val list = ArrayList<Details>(size)
                for (index in 0 until size) {
                    list.add(Details.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            // Elements are written inline with no null flag of their own, so Details.CREATOR must
            // read back exactly what each Details writes.
            for (detail in details) {
                detail.writeToParcel(parcel, flags)
            }
        }
        // Written last to match readString as the constructor's second argument.
        parcel.writeString(paymentStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentDetails> {
        override fun createFromParcel(parcel: Parcel): PaymentDetails {
            return PaymentDetails(parcel)
        }

        override fun newArray(size: Int): Array<PaymentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
