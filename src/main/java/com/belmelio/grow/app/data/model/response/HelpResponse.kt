/*
 * Wraps the FAQ list found under the JSON "data" key of a help response.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * helpFaqList is null when that key is absent.
 */
@Parcelize
data class HelpResponse(@SerializedName("data") val helpFaqList: List<HelpFaqs>? = null) :BaseApiResponse(),Parcelable{

}
