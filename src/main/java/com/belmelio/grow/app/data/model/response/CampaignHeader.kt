/*
 * Holds the title, description, images and completion flag of one campaign, filled by Gson and
 * passed between Android components as a Parcelable.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The id here is a String, while CampaignData uses an Int. A missing is_survey_done key leaves
 * isSurveyDone false.
 */
@Parcelize
data class CampaignHeader(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("grow_campaign_id")
        val growCampaignId: Int? = 0,

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("campaign_type")
        val campaignType: String? = null,

        @SerializedName("attachment_url")
        val attachmentUrl: String? = null,

        @SerializedName("campaign_background_image")
        val campaignBackgroundImage: String? = null,

        @SerializedName("is_survey_done")
        val isSurveyDone: Boolean? = false

) : Parcelable
