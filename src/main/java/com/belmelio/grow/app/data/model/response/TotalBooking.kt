/*
 * Parcelable booking-total model whose count and change percentage default to zero but accept
 * null.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalBooking(
    val total_bookings: Int? = 0,
    val total_bookings_change_percentage: Double? = 0.0,
) : Parcelable
