/*
 * Carries a claim's title and description from JSON and between Android components as a
 * Parcelable. Both strings are written and read back in the same order, so the first readString in
 * createFromParcel must be the title.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClaimResponse(
    @SerializedName("title") val title: String? = "",
    @SerializedName("description") val description: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(title)
        out.writeString(description)
    }

    class Creator : Parcelable.Creator<ClaimResponse> {
        /**
         * A string written as null reads back as null, so nullable fields round-trip unchanged.
         */
        override fun createFromParcel(ps: Parcel): ClaimResponse = ClaimResponse(ps.readString(), ps.readString())

        override fun newArray(size: Int) = arrayOfNulls<ClaimResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimResponse> = Creator()
    }
}
