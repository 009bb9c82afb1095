/*
 * Holds a count of completed bookings and its percentage change, gives the count to MarkerEntry as
 * a string through getValue, and is Parcelable.
 */
package com.belmelio.grow.app.data.model.response

import unnamed.LocaleUtils
import unnamed.ParcelIntWriter
import unnamed.MarkerEntry

public data class Completed(
    val completed_bookings: Int? = 0,
    val completed_bookings_change_percentage: Double? = 0.0
) : MarkerEntry(), android.os.Parcelable {

    /**
     * A null count gives the text "null", because toString on a nullable Int returns that.
     */
    override fun getValue(): String {
        return completed_bookings.toString()
    }

    /**
     * Each nullable field starts with a flag, and null writes only 0. createFromParcel reads a
     * flag int and reads the value only when the flag is nonzero, so the helpers called with flag
     * 1 must write a matching layout.
     */
    override fun writeToParcel(out: android.os.Parcel, i: Int) {
        if (completed_bookings == null) out.writeInt(0) else ParcelIntWriter.write(out, 1, completed_bookings)
        if (completed_bookings_change_percentage == null) out.writeInt(0) else LocaleUtils.writeDouble(out, 1, completed_bookings_change_percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    public class Creator : android.os.Parcelable.Creator<Completed> {
        override fun createFromParcel(ps: android.os.Parcel): Completed = Completed(
            if (ps.readInt() == 0) null else ps.readInt(),
            if (ps.readInt() == 0) null else ps.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<Completed>(size)
    }
    public companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Completed> = Creator()
    }
}
