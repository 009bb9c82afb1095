/*
 * Models one list entry with an id, texts, a link, a status flag and display strings, and passes
 * it through a Parcel. The writer and CREATOR handle the nine constructor values in one shared
 * positional order.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Items(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("deeplink_url")
	val deeplinkUrl: String? = null,

	@field:SerializedName("status")
	val status: Boolean? = false,

	@field:SerializedName("category")
	val category: String? = null,

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("icon_link")
	val iconLink: String? = null,

	var viewType: String? = ""

):Parcelable
{
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Nullable numbers are preceded by a presence flag (0 or 1)
		val id = this.id
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeString(this.title)
		parcel.writeString(this.message)
		parcel.writeString(this.deeplinkUrl)
		val status = this.status
		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Boolean becomes two ints: true is written as (1, 1), false as (1, 0), and null
			// as a single 0.
			parcel.writeInt(if (status) 1 else 0)
		}
		parcel.writeString(this.category)
		parcel.writeString(this.heading)
		parcel.writeString(this.iconLink)
		parcel.writeString(this.viewType)
		}

		override fun describeContents() = 0

		companion object CREATOR : Parcelable.Creator<Items> {
		override fun createFromParcel(parcel: Parcel): Items {
		// Arguments are read in constructor order, which must match the write order exactly. Any
		// added field needs its write and read at the same position, or every later value shifts.
		return Items(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt() != 0,
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString())
	}

		override fun newArray(size: Int): Array<Items?> {
		return arrayOfNulls(size)
	}
	}
	}
