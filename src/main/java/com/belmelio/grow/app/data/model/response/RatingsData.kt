/*
 * Holds the counts for the JSON keys "1" to "5" and parcels each nullable Int as a presence flag
 * followed by its value, so a missing count comes back as null rather than 0 after a round trip.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 *  description: Response Model for RatingsData
 */
data class RatingsData(
    @SerializedName("1")
    val rating1: Int? = null,
    @SerializedName("2")
    val rating2: Int? = null,
    @SerializedName("3")
    val rating3: Int? = null,
    @SerializedName("4")
    val rating4: Int? = null,
    @SerializedName("5")
    val rating5: Int? = null

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RatingsData> {
        /**
         * Arguments are evaluated left to right, so each flag read is followed at once by its
         * value read; for example, rating1=4 and rating2=null are written as ints 1, 4, 0 and read
         * back as 4 then null.
         */
        override fun createFromParcel(parcel: Parcel): RatingsData {
            // Each rating is preceded by a presence flag (0 = null)
            return RatingsData(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<RatingsData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel,flags: Int) {
        writeNullableInt(parcel, rating1)
        writeNullableInt(parcel, rating2)
        writeNullableInt(parcel, rating3)
        writeNullableInt(parcel, rating4)
        writeNullableInt(parcel, rating5)
    }

    /**
     * Writes 0 alone for null, or 1 followed by the value; the reader takes one or two ints based
     * on the flag, so this layout must stay in step with createFromParcel.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
