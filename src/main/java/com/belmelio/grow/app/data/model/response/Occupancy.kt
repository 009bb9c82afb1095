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
    val totalRooms: Int? = null,
    @SerializedName("occupancy_change_percentage")
    val occupancyChangePercentages: Double? = null,
    @SerializedName("checked_in_percentage")
    val checkedInPercentage: Double? = null,
    @SerializedName("checked_in_rooms")
    val checkedInRooms: Int? = null,
    @SerializedName("vacant_rooms_percentage")
    val vacantRoomsPercentage: Double? = null,
    @SerializedName("vacant_rooms")
    val vacantRooms: Int? = null,
    @SerializedName("close_out_rooms_percentage")
    val closeOutRoomsPercentage: Double? = null,
    @SerializedName("close_out_rooms")
    val closeOutRooms: Int? = null
) : Parcelable
