/*
 * Wraps the detail payload under the JSON key "data", alongside whatever fields BaseApiResponse
 * contributes.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class WhatsNewDetailResponse(
    @SerializedName("data")
    val whatsNewDetailData: WhatsNewDetailData? = null
): BaseApiResponse(), Parcelable
