/*
 * Wraps a submitted review, read from the JSON "data" key, in a parcelable API response.
 */
package com.belmelio.grow.app.data.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewSubmitResponse(
    @SerializedName("data")
    val data: ReviewSubmit? = null
) : BaseApiResponse()
