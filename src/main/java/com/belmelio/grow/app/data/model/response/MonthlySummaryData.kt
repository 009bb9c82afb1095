/*
 * Carries one monthly summary from the JSON response, with Gson mapping the snake_case keys
 * through @SerializedName, and flattens it into a Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order: the three strings, then the values list,
 * then payable, then the maintenance summary. Each nullable part is preceded by an int flag where
 * 0 means null. A change to either side must be mirrored on the other, or every later read is
 * misaligned.
 */
package com.belmelio.grow.app.data.model.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MonthlySummaryData(
    @SerializedName("agreement_type")
    val agreementType: String? = null,
    @SerializedName("from") val fromDate: String? = null,
    @SerializedName("to") val toDate: String? = null,
    @SerializedName("values") val values: List<SummaryItem?>? = null,
    @SerializedName("payable") val payable: Payable? = null,
    @SerializedName("maintainance_summary") val maintenanceSummary: MaintenanceSummary? = null
) : Parcelable {
    /**
     * Only the agreement type is printed, so a null type gives the text "null" and two summaries
     * with different dates print alike.
     */
    override fun toString(): String {
        return agreementType.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(agreementType)
        out.writeString(fromDate)
        out.writeString(toDate)
        val list = values
        // The list is written as flag 1, then its count, then a flag for each element; for values
        // = [a, null] the ints are 1, 2, 1, then a's fields, then 0.
        if (list != null) {
            out.writeInt(1)
            out.writeInt(list.size)
            for (item in list) {
                if (item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    item.writeToParcel(out, flags)
                }
            }
        } else {
            out.writeInt(0)
        }
        val value = payable
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            value.writeToParcel(out, flags)
        }
        val value2 = maintenanceSummary
        if (value2 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            value2.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MonthlySummaryData> {
        override fun createFromParcel(parcel: Parcel): MonthlySummaryData {
            val string = parcel.readString()
            val string2 = parcel.readString()
            val string3 = parcel.readString()
            var summaryItems: ArrayList<SummaryItem?>?
            summaryItems = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val arrayList = ArrayList<SummaryItem?>(size)
                var i = 0
                // Reads exactly the count that was written and consumes one presence flag per
                // slot, so null slots come back in their original positions.
                while (i != size) {
                    arrayList.add(if (parcel.readInt() == 0) null else SummaryItem.CREATOR.createFromParcel(parcel))
                    i++
                }
                arrayList
            }
            val payable = if (parcel.readInt() == 0) {
                null
            } else Payable.CREATOR.createFromParcel(parcel)
            // Uses the same flag convention as payable, but the maintenance summary's creator is
            // obtained through parcelableCreator rather than a named CREATOR object.
            val summary = if (parcel.readInt() == 0) {
                null
            } else parcelableCreator<MaintenanceSummary>().createFromParcel(parcel)
            return MonthlySummaryData(string, string2, string3, summaryItems, payable, summary)
        }

        override fun newArray(size: Int): Array<MonthlySummaryData?> {
            return arrayOfNulls(size)
        }
    }
}
