/*
 * Wraps the maintenance budget list from JSON and parcels it as a null flag, then a size, then
 * each element through MaintenanceBudget's writeToParcel; createFromParcel reverses this by
 * reading that many elements through MaintenanceBudget.CREATOR.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 *  description: Response Model for ResponseData
 */
data class ResponseData(
        @SerializedName("maintainance_budget")
        val maintenanceBudget: List<MaintenanceBudget>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResponseData> {
        override fun createFromParcel(parcel: Parcel): ResponseData {
            val list: ArrayList<MaintenanceBudget>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (index in 0 until size) {
                    list.add(MaintenanceBudget.CREATOR.createFromParcel(parcel))
                }
            }
            return ResponseData(list)
        }

        override fun newArray(size: Int): Array<ResponseData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel,flags: Int) {
        val budgets = maintenanceBudget
        if (budgets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(budgets.size)
            for (budget in budgets) {
                budget.writeToParcel(dest, flags)
            }
        }
    }

}
