/*
 * Holds a revenue summary that Gson reads from JSON, with money amounts kept as strings and
 * percentages as doubles or strings; every field is nullable.
 */
package com.belmelio.grow.app.data.model.response

import com.google.gson.annotations.SerializedName

data class GrossRevenueSummary(
    val amount: String?,
    val collected: String?,
    val collected_percent: Double?,
    val gross_revenue_change_percent: Double?,
    @SerializedName("gross_revenue_wow_percent") val grossRevenueWowChangePercentage: String?,
    val potential_gross_revenue: String? = "",
    @SerializedName("current_gross_revenue") val currentGrossRevenue: String? = "",
    @SerializedName("net_revenue") val netRevenue: String? = "",
    @SerializedName("potential_net_revenue") val potentialNetRevenue: String? = "",
    @SerializedName("current_net_revenue") val currentNetRevenue: String? = "",
    @SerializedName("net_wow_percent") val netWowPercent: Double? = 0.00,
    val uncollected: String? = "",
    val uncollected_percent: Double?
)
