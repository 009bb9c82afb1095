/*
 * Wraps the optional occupancy payload found under the JSON "data" key, which defaults to null,
 * beside the shared BaseApiResponse fields.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OccupancyResponse(
    @SerializedName("data")
    val data: OccupancyData?= null,
): BaseApiResponse(), Parcelable
