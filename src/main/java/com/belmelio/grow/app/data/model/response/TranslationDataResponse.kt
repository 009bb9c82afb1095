/*
 * Holds the API's translations JSON object and makes it Parcelable by routing every JsonObject?
 * through JsonObjectParceler, which stores it as JSON text.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.parcelize.TypeParceler

/**
 * RawValue lets non-Parcelable JsonObject compile; JsonObjectParceler writes it as its JSON text.
 */
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
data class TranslationDataResponse(
    @SerializedName("translations")
    val translations: @RawValue JsonObject? = null
) : BaseApiResponse(), Parcelable

object JsonObjectParceler : Parceler<JsonObject?> {
    /**
     * A null string reads back as null; text that is not a JSON object throws from asJsonObject.
     */
    override fun create(parcel: Parcel) = parcel.readString()?.let { JsonParser.parseString(it).asJsonObject }
    /**
     * Writes the object's JSON text, or null, so that create can parse it again.
     */
    override fun JsonObject?.write(parcel: Parcel, flags: Int) = parcel.writeString(this?.toString())
}
