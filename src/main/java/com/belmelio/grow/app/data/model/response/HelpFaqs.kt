/*
 * Carries one help FAQ entry that Gson reads from JSON, passed between Android components as a
 * Parcelable.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpFaqs(
    @SerializedName("locale")
    val locale: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("id")
    val id: Int? = 0
) : Parcelable
