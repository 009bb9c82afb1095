/*
 * Holds room rate figures as strings and doubles, plus graph points and room types, as read by
 * Gson.
 */
package com.belmelio.grow.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson matches fields without SerializedName by property name, so renaming any of them changes the
 * JSON key it reads.
 */
data class RoomPriceDetailsData(
    val average_room_rate: String?,
    @SerializedName("graph_info")
    val graph_info: ArrayList<GraphInfo>?,
    val last_month_average_room_rage: String? = "",
    val percentage_average: Double? = 0.0,
    @SerializedName("room_type_price_wow_percent")
    val roomTypePercentageWowChange: Double? = 0.0,
    val room_price_wow: Double? = 0.0,
    @SerializedName("room_types")
    val room_types: List<RoomType>?
)
