/*
 * One point of the occupancy graph. It turns its room-night total and its change percentage into
 * the strings that MarkerEntry's overridden methods return.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import unnamed.MarkerEntry

@Parcelize
data class OccupancyGraphItem(
    @SerializedName("total_room_nights")
    val totalRoomNights: Int?= 0,
    @SerializedName("occupancy_change_percentage")
    val occupancyPreviously: Float?=0f
): MarkerEntry(), Parcelable {
    /**
     * Adds a percent sign, so 12.5f becomes "12.5%". A null or zero value gives "0.0%".
     */
    override fun getMarkerValue(): String {
        return occupancyPreviously?.let {  prev ->
            if (prev != 0f) "${prev}%" else "0.0%"

        }?:"0.0%"
    }

    /**
     * Shows the room-night total as plain text, for example 42 becomes "42".
     */
    override fun getValue(): String {
        return "${totalRoomNights}"
    }
}
