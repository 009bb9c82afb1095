/*
 * Holds one month's occupancy percentage read from JSON; Parcelize generates the Parcelable code
 * so instances can travel in a Bundle.
 */
package com.belmelio.grow.app.data.model.market

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Occupancy(
    @SerializedName("occupancy_percentage")
    val occupancy_percentage: Double? = 0.0,
    @SerializedName("month")
    val month: String? = ""
) : Parcelable
