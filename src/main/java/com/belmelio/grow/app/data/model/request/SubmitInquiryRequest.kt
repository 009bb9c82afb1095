/*
 * Carries an inquiry for Gson to serialize; month, year and propertyCode must be given, while
 * category, description and entity default to null.
 */
package com.belmelio.grow.app.data.model.request

import com.google.gson.annotations.SerializedName

data class SubmitInquiryRequest(
    @SerializedName("inquiry_category_id")
val inquiryCategoryId: Int? = null,
    @SerializedName("description")
val description: String? = null,
    @SerializedName("entity_id")
val entityId: String? = null,
    @SerializedName("month")
val month: Int,
    @SerializedName("year")
val year: String,
    @SerializedName("property_code")
val propertyCode: String
)
