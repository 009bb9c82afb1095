/*
 * Groups two highlight lists read by Gson, the best entries and the issues, each nullable,
 * parcelled by the Parcelize plugin.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyHighLight(

    @SerializedName("top_five_good")
    val topFiveGood: List<PropertyHighLightData>? = null,

    @SerializedName("top_five_issues")
    val topFiveIssues: List<PropertyHighLightData>? = null

) : Parcelable {}
