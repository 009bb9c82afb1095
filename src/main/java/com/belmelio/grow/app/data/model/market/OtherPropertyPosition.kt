package com.belmelio.grow.app.data.model.market

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Where the other properties of the market stand, beside YourPropertyPosition.
 */
@Parcelize
data class OtherPropertyPosition(
    @SerializedName("occupancy_percentage")
    val occupancyPercentage: Double? = 0.0,
    @SerializedName("average_room_rate")
    val averageRoomRate: Double? = 0.0
) : Parcelable
