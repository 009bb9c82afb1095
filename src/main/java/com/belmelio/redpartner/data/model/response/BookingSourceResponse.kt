/*
 * Wraps a list of FilterItem entries for booking sources.
 */
package com.belmelio.redpartner.data.model.response

import android.os.Parcelable

import com.belmelio.grow.app.data.model.response.BaseApiResponse

import kotlinx.parcelize.Parcelize

/**
 * With no SerializedName, Gson matches the JSON key "data" by property name.
 */
@Parcelize
data class BookingSourceResponse(
    val data: List<FilterItem>? = null
) : Parcelable, BaseApiResponse()
