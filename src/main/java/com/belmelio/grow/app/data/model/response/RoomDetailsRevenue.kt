/*
 * Carries one room's collected, uncollected and total revenue as strings, with a percentage change
 * and a color code.
 */
package com.belmelio.grow.app.data.model.response

data class RoomDetailsRevenue(
    val collected: String? ,
    val room_name: String?,
    val uncollected: String? = "",
    val total_revenue: String?,
    val totale_revenue_change_percentage: Double?,
    val color_code: String?
)
