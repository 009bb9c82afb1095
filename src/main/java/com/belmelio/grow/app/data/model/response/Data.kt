/*
 * Holds one response payload mapped from JSON keys by Gson, and is Parcelable so the whole object
 * can be passed between Android components.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, but notificationCount defaults to 0 rather than null.
 */
@Parcelize
data class Data(
    @SerializedName("gross_revenue_and_booking_summary")
    val grossRevenueBookingSummary: GrossRevenueBookingSummary? = null,

    @SerializedName("gross_net_arr")
    val grossNetArray: List<GrossNetResponse>? = null,

    @SerializedName("booking_source")
    val bookingSource: List<BookingSource>? = null,

    @SerializedName("occupancy")
    val occupancy: Occupancy? = null,

    @SerializedName("last_updated_at")
    val lastUpdateAt: String? = null,

    @SerializedName("notification_count")
    val notificationCount: Int? = 0
) : Parcelable
