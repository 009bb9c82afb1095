/*
 * Top-level live price payload that pairs the price categories with the property campaign entries,
 * where either list and any item in them may be null.
 */
package com.belmelio.grow.app.data.model.market

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LivePriceData(
    @SerializedName("categories")
    val categories: List<LivePriceCategory?>? = null,
    @SerializedName("property_campaign")
    val propertyCampaign: List<LivePricePropertyCampaign?>? = null
) : Parcelable
