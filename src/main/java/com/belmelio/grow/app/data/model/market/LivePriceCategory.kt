/*
 * One live price category with its name, graph title and room-level details, read from JSON by
 * Gson and passable between Android components as a Parcelable.
 */
package com.belmelio.grow.app.data.model.market

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Kotlin gives this class a no-argument constructor because every parameter has a default, so keys
 * absent from the JSON keep these defaults.
 */
@Parcelize
data class LivePriceCategory(
    @SerializedName("category_details")
    val categoryDetails: List<LivePriceCategoryDetail?>? = null,
    @SerializedName("category_name")
    val categoryName: String? = "",
    @SerializedName("graph_title")
    val graphTitle: String? = "",
) : Parcelable
