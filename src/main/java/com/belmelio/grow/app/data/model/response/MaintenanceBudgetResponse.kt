/*
 * Wraps the parsed "data" object; @Parcelize generates its Parcel code.
 */
package com.belmelio.grow.app.data.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MaintenanceBudgetResponse(

	@field:SerializedName("data")
	val data: ResponseData? = null
) : BaseApiResponse()
