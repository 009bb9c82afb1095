/*
 * Wraps the dashboard details, which may be null, together with the response.
 */
package com.belmelio.grow.app.data.model.response

import com.google.gson.annotations.SerializedName

data class DashboardDetailModel(
    @SerializedName("data") val data: DashboardDetailData?,
    val response: Response
)
