package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The room counts behind the occupancy of a period.
 */
@Parcelize
data class OccupancyDetail(
    @SerializedName("total_rooms")
    val totalRooms: Int? = null,
    @SerializedName("occupied_room_nights")
    val occupiedRoomNights: Int? = null,
    @SerializedName("vacant")
    val vacant: Int? = null,
    @SerializedName("closed_rooms")
    val closedRooms: Int? = null
) : Parcelable
