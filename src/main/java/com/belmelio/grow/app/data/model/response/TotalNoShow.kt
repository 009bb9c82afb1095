/*
 * Parcelable holder for a no-show booking count, defaulting to zero, still nullable.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalNoShow(
    val no_show_bookings: Int? = 0,
) : Parcelable
