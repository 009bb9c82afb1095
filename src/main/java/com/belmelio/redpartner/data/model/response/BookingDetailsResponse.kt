/*
 * Wraps a single BookingDetail under the JSON "data" key, on top of BaseApiResponse.
 */
package com.belmelio.redpartner.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belmelio.grow.app.data.model.response.BaseApiResponse

import kotlinx.parcelize.Parcelize

/**
 * data stays null when the response omits it.
 */
@Parcelize
data class BookingDetailsResponse(
        @SerializedName("data")
        val data: BookingDetail? = null,

): Parcelable, BaseApiResponse()
