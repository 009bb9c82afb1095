/*
 * Wraps the ReviewData found under the JSON "data" key and parcels it behind a presence flag.
 * writeToParcel writes 0 when data is null, otherwise 1 followed by whatever ReviewData writes.
 * CREATOR reads that flag before handing off to ReviewData.CREATOR, so both must agree on
 * ReviewData's layout.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PropertyReviewResponse(
   @SerializedName("data")
   val data : ReviewData? = null
) : BaseApiResponse()  {

   companion object {
      @JvmField
      @Suppress("UNUSED")
      val CREATOR = object : Parcelable.Creator<PropertyReviewResponse> {
         override fun createFromParcel(source: Parcel): PropertyReviewResponse =
            PropertyReviewResponse(
               if (source.readInt() == 0) null else ReviewData.CREATOR.createFromParcel(source)
            )

         override fun newArray(size: Int): Array<PropertyReviewResponse?> =
            arrayOfNulls(size)
      }
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      if (data == null) {
         dest.writeInt(0)
      } else {
         dest.writeInt(1)
         data.writeToParcel(dest, flags)
      }
   }
}
