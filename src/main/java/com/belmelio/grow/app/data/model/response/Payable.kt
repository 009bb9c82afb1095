/*
 * Holds three nullable amount strings that Gson fills from the net_payable, already_paid and
 * to_be_paid keys, and lets them travel in a Parcel. writeToParcel and createFromParcel handle the
 * fields by position only, so reordering either side shifts every value into the wrong property.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Payable(
    @SerializedName("net_payable")
    val netPayable: String? = null,

    @SerializedName("already_paid")
    val alreadyPaid: String? = null,

    @SerializedName("to_be_paid")
    val toBePaid: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(netPayable)
        parcel.writeString(alreadyPaid)
        parcel.writeString(toBePaid)
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payable> {
        override fun createFromParcel(parcel: Parcel): Payable {
            return Payable(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Payable?> {
            return arrayOfNulls(size)
        }
    }

}
