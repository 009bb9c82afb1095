package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The occupancy of the home dashboard's period.
 */
@Parcelize
data class Occupancy(
    @SerializedName("current_occupancy")
    val currentOccupancy: Double? = null,
    @SerializedName("occupied_rooms")
    val occupiedRooms: Int? = null,
    @SerializedName("total_rooms")
    val totalRooms: Int? = null
) : Parcelable
