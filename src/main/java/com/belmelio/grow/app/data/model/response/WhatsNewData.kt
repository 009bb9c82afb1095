/*
 * Parcelable item for a what's-new list, read from JSON whose snake_case keys map to these fields
 * through Gson's SerializedName annotations.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a bare instance has 0 for both ids and null for the text
 * fields.
 */
@Parcelize
data class WhatsNewData(
    @SerializedName("attachment_url")
    val attachmentUrl: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("campaign_type")
    val campaignType: String? =null,
    @SerializedName("grow_campaign_id")
    val growCampaignId: Int? =0
) : Parcelable
