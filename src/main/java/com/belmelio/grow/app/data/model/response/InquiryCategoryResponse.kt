/*
 * Wraps the list of inquiry categories returned by the API and parcels it by handing each element
 * to InquiryCategory's own writer and CREATOR. Both sides therefore depend on that class's field
 * order staying in step.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InquiryCategoryResponse(

	@field:SerializedName("inquiry_categories")
	val inquiryCategories: List<InquiryCategory>? = null

): BaseApiResponse(), Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val inquiryCategories = this.inquiryCategories
		if (inquiryCategories == null) {
			parcel.writeInt(0)
		} else {
			// Presence flag, then the size, then each item
			parcel.writeInt(1)
			parcel.writeInt(inquiryCategories.size)
			// Items are written back to back with no separators, so the reader can tell where each
			// one ends only by replaying InquiryCategory's read order.
			for (category in inquiryCategories) {
				category.writeToParcel(parcel, flags)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<InquiryCategoryResponse> {
		override fun createFromParcel(parcel: Parcel): InquiryCategoryResponse {
			val list: ArrayList<InquiryCategory>?
			if (parcel.readInt() == 0) {
				list = null
			} else {
				val size = parcel.readInt()
				// A null list is restored as null, while a list of size 0 is restored as an empty
				// list.
				list = ArrayList(size)
				for (index in 0 until size) {
					list.add(InquiryCategory.CREATOR.createFromParcel(parcel))
				}
			}
			return InquiryCategoryResponse(list)
		}

		override fun newArray(size: Int): Array<InquiryCategoryResponse?> {
			return arrayOfNulls(size)
		}
	}
}
