/*
 * Holds a success message, a status code and error text, and parcels them as a string, a flagged
 * int and a string in that order; createFromParcel reads them back in the same order.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 *  description: Response Model for Response
 */
data class Response(
        val success: String? = null,
        val status: Int? = null,
        val error: String? = null
 ): Parcelable {
    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            return Response(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(success)
            // `also` returns the non-null status, so the elvis branch runs only when status is
            // null; a status of 200 writes 1 then 200, and null writes 0.
            status?.also {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(error)
        }
    }

}
