/*
 * Holds a no-show booking count and its percentage change, and the class serves both as a
 * MarkerEntry and as a Parcelable.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.MarkerEntry

data class NoShow(
    val no_show_bookings: Int? = 0,
    val no_show_bookings_change_percentage: Double? = 0.0
) : MarkerEntry(), Parcelable {
    /**
     * Returns the count as text, so a null count becomes "null".
     */
    override fun getValue(): String {
        return no_show_bookings.toString()
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable number is preceded by a presence flag; a count of 3 with a null percentage
     * writes 1, 3, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (no_show_bookings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(no_show_bookings)
        }
        if (no_show_bookings_change_percentage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(no_show_bookings_change_percentage)
        }
    }

    companion object CREATOR : Parcelable.Creator<NoShow> {
        override fun createFromParcel(parcel: Parcel): NoShow {
            // Absent values come back as null, not as the 0 and 0.0 constructor defaults.
            return NoShow(
                no_show_bookings = if (parcel.readInt() == 0) null else parcel.readInt(),
                no_show_bookings_change_percentage = if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<NoShow?> {
            return arrayOfNulls(size)
        }
    }
}
