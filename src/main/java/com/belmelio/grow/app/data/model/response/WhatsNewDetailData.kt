/*
 * Parcelable detail payload that pairs one campaign header with a list of campaign data entries;
 * either may be null.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class WhatsNewDetailData(
    @SerializedName("campaign_header")
    val campaignHeader: CampaignHeader? = null,
    @SerializedName("campaign_data")
    val campaignData: List<CampaignData>? = null
) : Parcelable
