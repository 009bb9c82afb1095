/*
 * Holds a property's rating figures plus a description and its colour code, with non-null defaults
 * when built without arguments, and parcels them field by field. Both nullable numbers are written
 * behind a presence flag so that null survives the round trip, and the two strings follow
 * directly. CREATOR reads them back in the same order.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PropertyRatingData(
   @SerializedName("rating")
   val rating : Double? =0.0,
   @SerializedName("total_ratings")
   val totalRatings : Int? =0,
   @SerializedName("rating_description")
   val ratingDescription : String? ="",
   @SerializedName("description_color_code")
   val descriptionColorCode : String? =""
):Parcelable {
   companion object {
      @JvmField
      @Suppress("UNUSED")
      val CREATOR = object : Parcelable.Creator<PropertyRatingData> {
         override fun createFromParcel(source: Parcel): PropertyRatingData =
            PropertyRatingData(
               // a leading 0/1 flag marks whether a value follows
               if (source.readInt() == 0) null else source.readDouble(),
               if (source.readInt() != 0) source.readInt() else null,
               source.readString(),
               source.readString()
            )

         override fun newArray(size: Int): Array<PropertyRatingData?> =
            arrayOfNulls(size)
      }
   }

   override fun describeContents() = 0

   override fun writeToParcel(dest: Parcel, flags: Int) {
      if (rating == null) {
         dest.writeInt(0)
      } else {
         dest.writeInt(1)
         dest.writeDouble(rating)
      }
      // Only null takes the lone 0 flag, so a real count of 0 is written as 1 then 0 and comes
      // back as 0, not null.
      if (totalRatings == null) {
         dest.writeInt(0)
      } else {
         dest.writeInt(1)
         dest.writeInt(totalRatings)
      }
      dest.writeString(ratingDescription)
      dest.writeString(descriptionColorCode)
   }
}
