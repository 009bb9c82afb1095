/*
 * Plain holder of four nullable payment-split values, without Parcelable support.
 */
package com.belmelio.grow.app.data.model.response

data class PaymentSummary(
    val advance_payment: String?,
    val pah_percent: Double?,
    val pay_at_hotel: String?,
    val prepaid_percent: Double?
)
