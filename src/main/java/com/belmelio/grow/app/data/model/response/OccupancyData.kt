/*
 * Holds the occupancy payload: per-room-type entries, an overall occupancy detail and graph
 * points. Gson maps each from its snake_case key, and each defaults to null.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OccupancyData(
    @SerializedName("room_types_occupancy")
    val roomTypesOccupancy: ArrayList<RoomTypesOccupancyItem?>? = null,
    @SerializedName("occupancy")
    val occupancy: OccupancyDetail? = null,
    @SerializedName("graph_info")
    val graphInfo: ArrayList<OccupancyGraphItem>? = null
) : Parcelable
