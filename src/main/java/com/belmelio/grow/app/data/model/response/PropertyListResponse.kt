/*
 * Wraps the "sites" array as a list of PropertyItem, which is null when Gson finds no value.
 */
package com.belmelio.grow.app.data.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyListResponse (
    @SerializedName("sites")
    val sites: List<PropertyItem>? = null

) : BaseApiResponse()
