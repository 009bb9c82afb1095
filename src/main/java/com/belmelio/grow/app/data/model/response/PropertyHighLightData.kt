/*
 * One titled numeric highlight entry; the fields stay nullable even though they default to an
 * empty title and 0.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyHighLightData(

    @SerializedName("title")
    val title: String? = "",

    @SerializedName("value")
    val value: Int? = 0

) : Parcelable {}
