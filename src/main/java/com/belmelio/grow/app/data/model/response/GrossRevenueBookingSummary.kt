package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The revenue and booking summary of the home dashboard.
 */
@Parcelize
data class GrossRevenueBookingSummary(
    @SerializedName("average_room_rate")
    val averageRoomRate: String? = null,
    @SerializedName("next_billing_date")
    val nextBillingDate: String? = null,
    @SerializedName("pending_amount")
    val pendingAmount: String? = null
) : Parcelable
