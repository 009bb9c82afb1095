/*
 * Carries one maintenance budget parsed from JSON by Gson and writes it to an Android Parcel by
 * hand. writeToParcel and the Parcel constructor must handle the eight fields in the same order
 * and format. Nullable numbers, the form object and both lists are each preceded by a 0/1 presence
 * flag, while strings are written directly. Any change to one side needs the same change on the
 * other.
 */
package com.belmelio.grow.app.data.model.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MaintenanceBudget(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("time_period")
	val timePeriod: String? = null,

	@field:SerializedName("status")
	val status: Int? = null,

	@field:SerializedName("status_color")
	val statusColor: String? = null,

	@field:SerializedName("maintenance_budget_id")
	val maintenanceBudgetId: Int? = null,

	@field:SerializedName("redeem_form_data")
	val redeemFormData: RedeemFormData? = null,

	@field:SerializedName("budget_data")
	val budgetData: List<BudgetData>? = null,

	@field:SerializedName("redeem_history")
	val redeemHistory: List<HistoryItem>? = null
) : Parcelable {
	/**
	 * Rebuilds the object by reading values back in write order; a flag of 0 yields null and
	 * nothing more is read for that field.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().let { if(it == 0) null else parcel.readInt() },
		parcel.readString(),
		parcel.readInt().let { if(it == 0) null else parcel.readInt() },
		parcel.readInt().let { if(it == 0) null else RedeemFormData.CREATOR.createFromParcel(parcel) },
		parcel.readInt().let { if(it == 0) null else parcel.readInt().let { ArrayList<BudgetData>(it).apply { for (result in 0 until it) add(BudgetData.CREATOR.createFromParcel(parcel)) } } },
		parcel.readInt().let { if(it == 0) null else parcel.readInt().let { ArrayList<HistoryItem>(it).apply { for (result in 0 until it) add(parcelableCreator<HistoryItem>().createFromParcel(parcel)) } } }
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(timePeriod)
		// For example, status 5 writes 1 then 5, while a null status writes only 0.
		if(status == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeInt(status) }
		parcel.writeString(statusColor)
		if(maintenanceBudgetId == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeInt(maintenanceBudgetId) }
		if(redeemFormData == null) parcel.writeInt(0) else parcel.writeInt(1).run { redeemFormData.writeToParcel(parcel, flags) }
		// Lists write a flag, then the size, then each item, so two items give 1, 2, item, item.
		// An empty list writes 1, 0 and reads back as an empty list, not null.
		if(budgetData == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeInt(budgetData.size); budgetData.forEach { item -> item.writeToParcel(parcel, flags) } }
		if(redeemHistory == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeInt(redeemHistory.size); redeemHistory.forEach { item -> item.writeToParcel(parcel, flags) } }
	}
	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<MaintenanceBudget> {
			override fun createFromParcel(source: Parcel): MaintenanceBudget = MaintenanceBudget(source)
			override fun newArray(size: Int): Array<MaintenanceBudget?> {
				return arrayOfNulls(size)
			}
		}
	}
}
