/*
 * Parcelable holder of one week's bookings, split into cancelled, completed and no-show lists,
 * each paired with its total stored as a string.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WeeklyBookingsWithType(
    val cancelled: List<Cancelled>?,
    val completed: List<Completed>?,
    val no_show: List<NoShow>?,
    val total_cancelled: String?,
    val total_completed: String?,
    val total_no_show: String?
) : Parcelable
