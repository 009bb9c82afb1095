/*
 * Holds one campaign question that Gson fills from the JSON keys named in the SerializedName
 * annotations, and that Parcelize lets Android pass between components as a Parcelable. Every
 * constructor parameter has a default, so Kotlin gives the class a no-argument constructor, and
 * any key missing from the JSON keeps its default.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property into the Parcel. Because campaignType and
 * attachmentThumbnail are var, changes made to them after parsing are carried along too.
 */
@Parcelize
data class CampaignData(

        @SerializedName("id")
        val id: Int? = 0,

        @SerializedName("question")
        val question: String? = null,

        @SerializedName("question_order")
        val questionOrder: Int? = 0,

        @SerializedName("is_mandatory")
        val isMandatory: Boolean? = false,

        @SerializedName("question_type")
        val questionType: String? = null,

        @SerializedName("mcq_options")
        val mcqOptions: String? = null,

        @SerializedName("childs")
        val childs: List<String>? = null,

        @SerializedName("attachment_url")
        val attachmentUrl: String? = null,

        @SerializedName("grow_campaign_id")
        val growCampaignId: Int? = 0,

        @SerializedName("campaign_type")
        var campaignType : String? = null,

        @SerializedName("attachment_thumbnail")
        var attachmentThumbnail : String? = null


) : Parcelable
