package com.belmelio.grow.app.data.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Response model for Detail Info
 *
 */
@Parcelize
data class DataDetailResponse(
    @SerializedName("data") val data: DetailInfo? = null
) : BaseApiResponse()
