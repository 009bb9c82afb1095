/*
 * Wraps the PropertyRatingModel found under the JSON "data" key and makes it parcelable.
 * writeToParcel writes 0 for a missing model, or 1 followed by the model's own fields. CREATOR
 * reads that flag first and only then passes the rest of the parcel to
 * PropertyRatingModel.CREATOR.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PropertyQualityResponse(
   @SerializedName("data")
   val propertyRating : PropertyRatingModel? =null
) : BaseApiResponse() {
   companion object {
      @JvmField
      @Suppress("UNUSED")
      val CREATOR = object : Parcelable.Creator<PropertyQualityResponse> {
         override fun createFromParcel(source: Parcel): PropertyQualityResponse =
            PropertyQualityResponse(
               if (source.readInt() == 0) null else PropertyRatingModel.CREATOR.createFromParcel(source)
            )

         override fun newArray(size: Int): Array<PropertyQualityResponse?> =
            arrayOfNulls(size)
      }
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      if (propertyRating == null) {
         dest.writeInt(0)
      } else {
         dest.writeInt(1)
         propertyRating.writeToParcel(dest, flags)
      }
   }
}
