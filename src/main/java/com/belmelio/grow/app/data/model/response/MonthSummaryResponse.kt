/*
 * Holds a Gson-parsed list of monthly summaries and writes it to a Parcel by hand. The Parcel
 * constructor reads it back in the same order, element by element.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MonthSummaryResponse(

	@field:SerializedName("data")
	val data: List<MonthlySummaryData?>? = null
) : BaseApiResponse() {
	constructor(parcel: Parcel) : this(
		parcel.readInt().let { if(it == 0) null else parcel.readInt().let { ArrayList<MonthlySummaryData?>(it).apply { for (result in 0 until it) add(parcel.readInt().let { if(it == 0) null else MonthlySummaryData.CREATOR.createFromParcel(parcel) }) } } })

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// After the list flag and size, each element gets its own flag, so [a, null] writes 1, 2,
		// 1, a's fields, 0.
		if(data == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeInt(data.size); data.forEach { item -> if(item == null) parcel.writeInt(0) else parcel.writeInt(1).run { item.writeToParcel(parcel, flags) } } }
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<MonthSummaryResponse> {
			override fun createFromParcel(source: Parcel): MonthSummaryResponse = MonthSummaryResponse(source)
			override fun newArray(size: Int): Array<MonthSummaryResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
