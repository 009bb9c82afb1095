/*
 * Carries a booking's core section: room type and count, status, stay dates and times, plus a list
 * of extra Details entries.
 */
package com.belmelio.redpartner.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Room count and room nights arrive as strings rather than numbers, so callers must parse them;
 * any field may be null when its key is absent.
 */
@Parcelize
data class BookingDetails(
    @SerializedName("room_type")
    val roomType: String? = null,
    @SerializedName("room_count")
    val roomCount: String? = null,
    @SerializedName("booking_status")
    val bookingStatus: String? = null,
    @SerializedName("other_details")
    val otherDetails: List<Details>? = null,
    @SerializedName("checkin_date")
    val checkInDate: String? = null,
    @SerializedName("checkout_date")
    val checkOutDate: String? = null,
    @SerializedName("room_nights")
    val roomNights: String? = null,
    @SerializedName("arrival_time")
    val arrivalTime: String? = null,
    @SerializedName("departure_time")
    val departureTime: String? = null
) : Parcelable
