package com.belmelio.grow.app.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Response model for Detail Info
 *
 */
@Parcelize
data class DetailInfo(
    @SerializedName("payment_detail") val paymentDetail: List<DetailItem>? = null,
    @SerializedName("booking_detail") val bookingDetail: List<DetailItem>? = null,
    @SerializedName("charge_detail") val chargeDetail: List<DetailItem>? = null
) : Parcelable
