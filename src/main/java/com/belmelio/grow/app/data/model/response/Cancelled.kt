/*
 * Holds a cancelled-booking count and its percentage change, and getValue gives the count as text.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.MarkerEntry

@Parcelize
data class Cancelled(

        val cancelled_bookings: Int? = 0,
        val cancelled_bookings_change_percentage: Double? = 0.0

): MarkerEntry(), Parcelable {

    override fun getValue(): String {
        // A null count becomes the text "null".
        return cancelled_bookings.toString()
    }
}
