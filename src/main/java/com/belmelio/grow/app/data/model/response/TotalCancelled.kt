/*
 * Parcelable holder for a cancelled-booking count, defaulting to zero, still nullable.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalCancelled(
    val cancelled_bookings: Int? = 0,
) : Parcelable
