/*
 * Groups the dashboard's revenue, payment, source-type and room sections. Only gross_net_arr and
 * source_types are renamed, and the other properties take their JSON keys from their own names.
 */
package com.belmelio.grow.app.data.model.response

import com.google.gson.annotations.SerializedName

data class DashboardDetailData(
    val gross_revenue_summary: GrossRevenueSummary,
    @SerializedName("gross_net_arr") val grossNetArray: List<GrossNetResponse>,
    val payment_summary: PaymentSummary,
    @SerializedName("source_types") val sourceType: List<SourceTypes>,
    val revenue: Revenue,
    val room_details_revenue: List<RoomDetailsRevenue>
)
