package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The revenue and booking summary of the home dashboard, with the booking counts by status
 * (completed, cancelled, no-show) and their change against the previous period.
 */
@Parcelize
data class GrossRevenueBookingSummary(
    @SerializedName("average_room_rate")
    val averageRoomRate: String? = null,
    @SerializedName("next_billing_date")
    val nextBillingDate: String? = null,
    @SerializedName("pending_amount")
    val pendingAmount: String? = null,
    @SerializedName("confirmed_bookings")
    val confirmedBookings: Long? = null,
    @SerializedName("cancelled_bookings")
    val cancelledBookings: Int? = null,
    @SerializedName("noshow_bookings")
    val noshowBookings: Int? = null,
    @SerializedName("total_bookings")
    val totalBookings: Int? = null,
    @SerializedName("completed_bookings_change_percentage")
    val completedBookingsChangePercentage: Double? = null,
    @SerializedName("cancelled_bookings_change_percentage")
    val cancelledBookingsChangePercentage: Double? = null,
    @SerializedName("noshow_bookings_change_percentage")
    val noshowBookingsChangePercentage: Double? = null,
    @SerializedName("avg_room_rate_change_percentage")
    val avgRoomRateChangePercentage: Double? = null,
    @SerializedName("total_bookings_change_percentage")
    val totalBookingsChangePercentage: Double? = null,
    @SerializedName("property_quality")
    val propertyQuality: Double? = null
) : Parcelable
