package com.belmelio.grow.app.data.model.response

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * RawValue lets non-Parcelable JsonObject compile; Parcel.writeValue handles it at runtime.
 */
@Parcelize
data class TranslationDataResponse(
    @SerializedName("translations")
    val translations: @RawValue JsonObject? = null
) : BaseApiResponse(), Parcelable
