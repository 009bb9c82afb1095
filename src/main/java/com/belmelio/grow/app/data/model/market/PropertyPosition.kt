/*
 * Maps a JSON object carrying occupancy and bottom-rate figures, the nested positions of your
 * property and other properties, and an average-room-rate label, all parcelable.
 */
package com.belmelio.grow.app.data.model.market

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for absent keys, while an explicit JSON null still gives null.
 */
@Parcelize
data class PropertyPosition(
    @SerializedName("lb_occupancy")
    val lb_occupancy: Double? = 0.0,
    @SerializedName("ub_occupancy")
    val ub_occupancy: Double? = 0.0,
    @SerializedName("lb_bottom_rate")
    val lb_bottom_rate: Double? = 0.0,
    @SerializedName("up_bottom_rate")
    val up_bottom_rate: Double? = 0.0,
    @SerializedName("other_property_position")
    val otherPropertyPosition: OtherPropertyPosition? = null,
    @SerializedName("your_property_position")
    val yourPropertyPosition: YourPropertyPosition? = null,
    @SerializedName("lbl_average_room_rate")
    val lblAverageRoomRate: String? = null
) : Parcelable
