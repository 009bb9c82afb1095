/*
 * Models one payment entry of six nullable strings, which Gson fills from snake_case JSON keys and
 * which can be carried between Android components as a Parcelable. writeToParcel emits the six
 * fields in declaration order, and CREATOR.createFromParcel reads them back in that same order
 * into the constructor, so the two must stay aligned. PaymentResponse calls both methods directly
 * for each list item, so a change in field count here changes its parcel layout too.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentsItem(
    @SerializedName("payment_type")
    val paymentType: String? = null,

    @SerializedName("payment_amount")
    val paymentAmount: String? = null,

    @SerializedName("remark")
    val remark: String? = null,

    @SerializedName("payment_date")
    val paymentDate: String? = null,

    @SerializedName("payment_month")
    val paymentMonth: String? = null,

    @SerializedName("transaction_no")
    val transactionNo: String? = null
) : Parcelable {
    /**
     * writeString accepts null and readString returns it, so absent JSON values survive the round
     * trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentType)
        parcel.writeString(paymentAmount)
        parcel.writeString(remark)
        parcel.writeString(paymentDate)
        parcel.writeString(paymentMonth)
        parcel.writeString(transactionNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentsItem> {
        override fun createFromParcel(parcel: Parcel): PaymentsItem {
            return PaymentsItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentsItem?> {
            return arrayOfNulls(size)
        }
    }

}
