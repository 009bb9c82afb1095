/*
 * Holds one month's average rating point for a ratings graph, read by Gson from month,
 * average_rating and id, and parcelable via Parcelize.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewsGraph(
    @SerializedName("month")
    val month: String? = "",
    @SerializedName("average_rating")
    val averageRating: Double? = 0.0,
    @SerializedName("id")
    val id: Int? = 0
) : Parcelable
