/*
 * Groups the JSON "occupancy" and "bottom_rate" arrays into parcelable lists; either list may be
 * null, which differs from empty.
 */
package com.belmelio.grow.app.data.model.market

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateOccupancy(
    @SerializedName("occupancy")
    val occupancyList: List<Occupancy>? = null,
    @SerializedName("bottom_rate")
    val bottomRateList: List<BottomRate>? = null
) : Parcelable
