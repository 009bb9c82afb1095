/*
 * Wraps the payments list of an API response and makes it parcelable by flattening the list into
 * the parcel. writeToParcel and CREATOR.createFromParcel follow the same layout and hand each
 * element to PaymentsItem's own write and read. For two items the parcel holds 1, 2, then six
 * strings per item.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("payments")
    val payments: List<PaymentsItem>? = null
) : BaseApiResponse() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val payments = payments
        // A lone 0 means a null list, while an empty list writes 1 then 0 and reads back as empty,
        // not null.
        if (payments == null) {
            parcel.writeInt(0)
        } else {
            // presence marker, then the size, then each item
            parcel.writeInt(1)
            parcel.writeInt(payments.size)
            for (item in payments) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentResponse {
            val list: ArrayList<PaymentsItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(PaymentsItem.CREATOR.createFromParcel(parcel))
                }
            }
            return PaymentResponse(list)
        }

        override fun newArray(size: Int): Array<PaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
