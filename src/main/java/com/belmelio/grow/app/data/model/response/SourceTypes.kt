/*
 * One entry of a Gson-decoded response: each property takes the value of its snake_case JSON key.
 * All are nullable, so a JSON null stays null. Revenue and its percentages arrive as strings, but
 * the room-night change is a Double.
 */
package com.belmelio.grow.app.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor. Gson can use it,
 * which lets keys missing from the JSON keep these defaults.
 */
data class SourceTypes (
    @SerializedName("booking_group")
    val bookingGroup: String? = "",
    @SerializedName("total_room_nights")
    val totalRoomNights: Int? = 0,
    @SerializedName("total_room_nights_change_percentage")
    val totalRoomNightsChangePercentage: Double? = 0.0,
    @SerializedName("gross_revenue")
    val grossRevenue: String? = "",
    @SerializedName("gross_revenue_change_percentage")
    val grossRevenueChangePercentage: String? = "",
    @SerializedName("gross_revenue_wow_percentage")
    val grossRevenueWowPercentage: String? = "",
    @SerializedName("color_code")
    val colorCode: String? = ""
)
