/*
 * Pairs the optional review response with the redeem response that comes back after a review is
 * submitted, and makes both Parcelable. response starts with a 0/1 presence flag, while the
 * non-null redeemResponse is written right after it with no flag. The constructor therefore reads
 * the flag, then the optional ReviewResponse, then the ClaimResponse.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewSubmit(
    @field:SerializedName("response") val response: ReviewResponse? = null,
    @field:SerializedName("redeem_response") val redeemResponse: ClaimResponse
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else
                ReviewResponse.CREATOR.createFromParcel(parcel)
        },
        ClaimResponse.CREATOR.createFromParcel(parcel)

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            response.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            // Written last and without a flag, to match the constructor's unconditional read at
            // the end.
            redeemResponse.writeToParcel(this, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewSubmit> {
        override fun createFromParcel(parcel: Parcel): ReviewSubmit {
            return ReviewSubmit(parcel)
        }

        override fun newArray(size: Int): Array<ReviewSubmit?> {
            return arrayOfNulls(size)
        }
    }
}
