/*
 * Pairs the room price data from the JSON "data" key with a Response.
 */
package com.belmelio.grow.app.data.model.response

import com.google.gson.annotations.SerializedName

data class RoomPriceDetailsModel(
    @SerializedName("data")
    val roomPriceDetails: RoomPriceDetailsData?,
    val response: Response
)
