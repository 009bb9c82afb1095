package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The room counts behind the occupancy of a period, with the occupancy, vacant and close-out
 * shares in percent and the occupancy change against the previous month (or week).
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
    val closedRooms: Int? = null,
    @SerializedName("occupancy_percentage")
    val occupancyPercentage: Double? = null,
    @SerializedName("previous_month_occupancy")
    val previousMonthOccupancy: Double? = null,
    @SerializedName("occupancy_change_percentage")
    val occupancyChangePercentage: Double? = null,
    @SerializedName("occupancy_change_wow_percentages")
    val occupancyChangeWowPercentages: Double? = null,
    @SerializedName("vacant_percentage")
    val vacantPercetage: Double? = null,
    @SerializedName("close_out_percentage")
    val closeOutPercentage: Double? = null
) : Parcelable
