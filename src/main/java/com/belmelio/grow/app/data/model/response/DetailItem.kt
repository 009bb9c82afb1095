package com.belmelio.grow.app.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Response model for Detail Item
 *
 */
@Parcelize
data class DetailItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: String? = null
) : Parcelable
