/*
 * Holds redeem totals, with three amounts as strings and the unclaimed amount as a nullable
 * Double, and writes them to a Parcel in field order; the Double is guarded by an int presence
 * flag that createFromParcel checks before reading it.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 *  description: Response Model for RedeemFormData
 */
data class RedeemFormData(
        @SerializedName("toatal_amount") val totalAmount: String? = null,
        @SerializedName("claimed_amount") val claimedAmount: String? = null,
        @SerializedName("remaining_amount") val remainingAmount: String? = null,
        @SerializedName("unclaimed_amount") val unclaimedAmount: Double? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RedeemFormData> {
        override fun createFromParcel(parcel: Parcel): RedeemFormData {
            return RedeemFormData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<RedeemFormData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel,flags: Int) {
        parcel.writeString(totalAmount)
        parcel.writeString(claimedAmount)
        parcel.writeString(remainingAmount)
        // The property is copied to a local so the smart cast to a non-null Double holds for
        // writeDouble; a null amount writes only the flag 0, and 12.5 writes 1 then 12.5.
        val amount = unclaimedAmount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
