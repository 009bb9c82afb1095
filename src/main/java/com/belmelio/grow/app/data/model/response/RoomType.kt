/*
 * Holds one room type's room counts, price and percentage changes from a JSON response.
 */
package com.belmelio.grow.app.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Fields take their JSON key names directly, except the annotated price change.
 */
data class RoomType(
    val closed_out_rooms: Int? = 0,
    val color_code: String?,
    val contracted_rooms: Int? = 0,
    val occupied_room_nights: Double? = 0.0,
    val room_type: String?,
    val room_type_price: String? = "",
    val room_type_price_wow_percent: Double? = 0.0,
    @SerializedName("room_type_price_change_percentage")
    val roomTypePriceChangePercentage: Double? = 0.0,
    val vacant: Double? = 0.0
)
