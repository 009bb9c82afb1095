/*
 * Holds the booking list's filter choices, turns them into request parameters and a filter count,
 * and carries them between Android components. getMap and getAppliedFilterCount apply the same
 * rule to room and payment types: a list counts or is sent only when it is non-empty and its "all
 * selected" flag is false. reset returns the selections to their defaults. clone makes a separate
 * copy through a Gson JSON round trip, and the Parcelable pair writes and reads every field in one
 * fixed order.
 */
package com.belmelio.redpartner.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.belmelio.redpartner.data.model.response.FilterItem

/**
 * Only the two check-in fields carry explicit JSON names for Gson; the other fields are serialized
 * under their property names.
 */
data class BookingMenuFilter(

    @field:SerializedName("check_in_from")
    var checkInFrom: String? = null,
    @field:SerializedName("check_in_to")
    var checkInTo:  String? = null,
    var searchQuery: String? = null,
    var allRoomTypeSelected: Boolean = true,
    var allPaymentTypeSelected: Boolean = true,
    var allBookingSourceSelected: Boolean = false,
    var selectedRoomTypeList : ArrayList<FilterItem> = ArrayList(),
    var selectedPaymentTypeList : ArrayList<FilterItem> = ArrayList(),
    var selectedBookingSourceList : ArrayList<FilterItem> = ArrayList(),
    var allBookingSourceList : ArrayList<FilterItem> = ArrayList()
) : Parcelable {

    /**
     * Serializing to JSON and parsing it back builds new list objects, so changing the copy's
     * selections leaves this instance unchanged.
     */
    fun clone() : BookingMenuFilter {
        val filters =  Gson().toJson(this, BookingMenuFilter::class.java)
        return Gson().fromJson(filters, BookingMenuFilter::class.java)
    }

    /**
     * Example: both dates set, two room types with allRoomTypeSelected false, the payment flag
     * true, and one booking source with id "1" gives a count of 2.
     */
    fun getAppliedFilterCount(): Int {
        var count = 0
        // The date range counts as one filter only when both ends are present.
        if (checkInFrom != null && checkInTo != null)
            count++
        if (selectedPaymentTypeList.isNotEmpty() && !allPaymentTypeSelected)
            count++
        if (selectedRoomTypeList.isNotEmpty() && !allRoomTypeSelected)
            count++
        // A single selected booking source with id "1" does not count as a filter
        if (selectedBookingSourceList.size > 1 || allBookingSourceSelected || (selectedBookingSourceList.size == 1 && selectedBookingSourceList[0].id != "1"))
            count++
        return count
    }

    /**
     * Null strings and inactive selections add no entry, so their keys are left out of the map
     * entirely.
     */
    fun getMap(): Map<String, String> {
        val map = HashMap<String, String>()
        checkInFrom?.let {
            map["start_date"] = it
        }
        checkInTo?.let {
            map["end_date"] = it
        }
        searchQuery?.let {
            map["search_query"] = it
        }

        if (selectedRoomTypeList.isNotEmpty() && !allRoomTypeSelected) {
            // Ids are trimmed and joined with commas, and a null id becomes an empty slot: ids "
            // 3" and null give "3,".
            map["room_type_id"] = selectedRoomTypeList.joinToString(",") { (it.id ?: "").trim() }
        }

        if (selectedPaymentTypeList.isNotEmpty() && !allPaymentTypeSelected) {
            map["payment_model"] = selectedPaymentTypeList.joinToString(",") { (it.id ?: "").trim() }
        }

        // booking_group_id is always put in the map. With no selection, every known source id is
        // sent instead, and if both lists are empty the value is an empty string.
        if (selectedBookingSourceList.isNotEmpty()) {
            map["booking_group_id"] = selectedBookingSourceList.joinToString(",") { (it.id ?: "").trim() }
        } else {
            map["booking_group_id"] = allBookingSourceList.joinToString(",") { (it.id ?: "").trim() }
        }

        return map
    }

    /**
     * allBookingSourceList is not cleared here, so after a reset getMap still sends every known
     * source id.
     */
    fun reset() {
        checkInFrom = null
        checkInTo = null
        searchQuery = null
        allRoomTypeSelected = true
        allPaymentTypeSelected = true
        allBookingSourceSelected = false
        selectedRoomTypeList = arrayListOf()
        selectedPaymentTypeList = arrayListOf()
        selectedBookingSourceList = arrayListOf()
    }

    /**
     * The field order here must match createFromParcel exactly. Each list is written as its size
     * followed by its items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkInFrom)
        parcel.writeString(checkInTo)
        parcel.writeString(searchQuery)
        // Booleans are written as ints and read back as true for any non-zero value.
        parcel.writeInt(if (allRoomTypeSelected) 1 else 0)
        parcel.writeInt(if (allPaymentTypeSelected) 1 else 0)
        parcel.writeInt(if (allBookingSourceSelected) 1 else 0)

        parcel.writeInt(selectedRoomTypeList.size)
        for (item in selectedRoomTypeList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(selectedPaymentTypeList.size)
        for (item in selectedPaymentTypeList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(selectedBookingSourceList.size)
        for (item in selectedBookingSourceList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(allBookingSourceList.size)
        for (item in allBookingSourceList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BookingMenuFilter> {
        /**
         * Reads fields in the same order as writeToParcel. Each count sets the list's initial
         * capacity and how many items are read.
         */
        override fun createFromParcel(parcel: Parcel): BookingMenuFilter {
            val checkInFrom = parcel.readString()
            val checkInTo = parcel.readString()
            val searchQuery = parcel.readString()
            val allRoomTypeSelected = parcel.readInt() != 0
            val allPaymentTypeSelected = parcel.readInt() != 0
            val allBookingSourceSelected = parcel.readInt() != 0

            val roomTypeCount = parcel.readInt()
            val selectedRoomTypeList = ArrayList<FilterItem>(roomTypeCount)
            for (i in 0 until roomTypeCount) {
                selectedRoomTypeList.add(FilterItem.CREATOR.createFromParcel(parcel))
            }
            val paymentTypeCount = parcel.readInt()
            val selectedPaymentTypeList = ArrayList<FilterItem>(paymentTypeCount)
            for (i in 0 until paymentTypeCount) {
                selectedPaymentTypeList.add(FilterItem.CREATOR.createFromParcel(parcel))
            }
            val bookingSourceCount = parcel.readInt()
            val selectedBookingSourceList = ArrayList<FilterItem>(bookingSourceCount)
            for (i in 0 until bookingSourceCount) {
                selectedBookingSourceList.add(FilterItem.CREATOR.createFromParcel(parcel))
            }
            val allBookingSourceCount = parcel.readInt()
            val allBookingSourceList = ArrayList<FilterItem>(allBookingSourceCount)
            for (i in 0 until allBookingSourceCount) {
                allBookingSourceList.add(FilterItem.CREATOR.createFromParcel(parcel))
            }

            return BookingMenuFilter(
                checkInFrom = checkInFrom,
                checkInTo = checkInTo,
                searchQuery = searchQuery,
                allRoomTypeSelected = allRoomTypeSelected,
                allPaymentTypeSelected = allPaymentTypeSelected,
                allBookingSourceSelected = allBookingSourceSelected,
                selectedRoomTypeList = selectedRoomTypeList,
                selectedPaymentTypeList = selectedPaymentTypeList,
                selectedBookingSourceList = selectedBookingSourceList,
                allBookingSourceList = allBookingSourceList
            )
        }

        override fun newArray(size: Int): Array<BookingMenuFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BookingMenuFilter> = Creator()
    }

}
