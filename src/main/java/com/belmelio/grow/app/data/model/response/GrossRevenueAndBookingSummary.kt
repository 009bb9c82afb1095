/*
 * Groups gross revenue strings and confirmed, cancelled and no-show booking counts with their
 * change percentages. No field is nullable or has a default, so every value must be supplied when
 * it is built.
 */
package com.belmelio.grow.app.data.model.response

data class GrossRevenueAndBookingSummary(
    val average_room_rate: String,
    val average_room_rate_change_percentage: Double,
    val cancelled_bookings: Int,
    val cancelled_bookings_change_percentage: Double,
    val confirmed_bookings: Int,
    val confirmed_bookings_change_percentage: Double,
    val current_gross_revenue: String,
    val gross_revenue_change_percentage: Double,
    val noshow_bookings: Int,
    val noshow_bookings_change_percentage: Double,
    val potential_gross_revenue: String,
    val total_confirmed_bookings: Int,
    val total_gross_revenue: String
)
