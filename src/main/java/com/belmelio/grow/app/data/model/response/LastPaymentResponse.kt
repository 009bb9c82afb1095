/*
 * Wraps an optional LastPaymentModel and parcels it as a presence flag, followed by the model's
 * own written fields when it is present.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class LastPaymentResponse(val data: LastPaymentModel? = null) : BaseApiResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LastPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): LastPaymentResponse {
            // A 0 flag returns an instance with null data. Otherwise LastPaymentModel.CREATOR
            // reads the rest, so it must follow the order that data.writeToParcel used.
            return LastPaymentResponse(
                if (parcel.readInt() == 0) null else LastPaymentModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LastPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
