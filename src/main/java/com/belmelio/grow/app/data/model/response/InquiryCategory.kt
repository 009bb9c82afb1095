/*
 * Holds one inquiry category from the JSON response and carries it through a Parcel, where
 * writeToParcel and createFromParcel must keep the same field order: name, then the flagged id.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InquiryCategory(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("inquiry_category_id")
	val inquiryCategoryId: Int? = null

):Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(this.name)
		// A presence flag (0 or 1) is written before the nullable id
		val inquiryCategoryId = this.inquiryCategoryId
		if (inquiryCategoryId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(inquiryCategoryId)
		}
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<InquiryCategory> {
		/**
		 * A zero flag yields a null id without reading further, while a flag of 1 followed by 7
		 * yields id 7.
		 */
		override fun createFromParcel(parcel: Parcel): InquiryCategory {
			return InquiryCategory(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt())
		}

		override fun newArray(size: Int): Array<InquiryCategory?> {
			return arrayOfNulls(size)
		}
	}
}
