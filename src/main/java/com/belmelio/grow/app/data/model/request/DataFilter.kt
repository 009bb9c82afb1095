/*
 * Holds filter criteria for a booking list and produces two views of them: getMap turns them into
 * string request parameters, and getSelectedFilterList turns the label strings and check-in dates
 * into display text. The numeric codes and their *Str labels are separate fields, so callers set
 * both, and a label is shown only while its code is positive. The Parcel constructor and
 * writeToParcel must read and write all eleven fields in the same order.
 */
package com.belmelio.grow.app.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ErrorLogger
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The four status codes default to 0, which getSelectedFilterList treats as no selection.
 */
data class DataFilter(
        @SerializedName("check_in_from")
        var checkInFrom: String? = null,

        @SerializedName("check_in_to")
        var checkInTo: String? = null,

        @SerializedName("booking_id")
        var bookingId: String? = null,

        @SerializedName("payment_status")
        var paymentStatus: Int = 0,

        @SerializedName("booking_status")
        var bookingStatus: Int = 0,

        @SerializedName("booking_source")
        var bookingSource: Int = 0,

        @SerializedName("redclub_membership_revenue_source")
        var redClubMembershipRevenueSource: Int = 0,

        var paymentStatusStr: String? = null,

        var bookingStatusStr: String? = null,

        var bookingSourceStr: String? = null,

        var redClubMembershipRevenueStr: String? = null) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes: the three date and id strings, then the four
     * codes, then the four labels. Any change to one side breaks the other.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    /**
     * Nullable criteria are added only when set, but the four codes are always included, so a
     * fresh filter still sends each of them as the string 0.
     */
    fun getMap(): Map<String, String> {
        val map = HashMap<String, String>()

        this.checkInFrom?.also {
            map["check_in_from"] = it
        }

        this.checkInTo?.also {
            map["check_in_to"] = it
        }

        this.bookingId?.also {
            map["booking_id"] = it
        }

        map["payment_status"] = paymentStatus.toString()

        map["booking_status"] = bookingStatus.toString()

        map["booking_source"] = bookingSource.toString()

        // This key differs from the redclub_membership_revenue_source name Gson uses for the same
        // field, so the map and a Gson-serialized filter name it differently.
        map["club_membership_status"] = redClubMembershipRevenueSource.toString()

        return map
    }

    /**
     * Labels come out in a fixed order: payment, booking status, source, membership, then one
     * check-in entry. A label is skipped when it is null or empty, or when its code is 0 or
     * negative.
     */
    fun getSelectedFilterList(): ArrayList<String> {

        val selectedFilter = ArrayList<String>()

        paymentStatusStr?.also {
            if (it.isNotEmpty() && paymentStatus > 0)
                selectedFilter.add(it)
        }

        bookingStatusStr?.also {
            if (it.isNotEmpty() && bookingStatus > 0)
                selectedFilter.add(it)
        }

        bookingSourceStr?.also {
            if (it.isNotEmpty() && bookingSource > 0)
                selectedFilter.add(it)
        }

        redClubMembershipRevenueStr?.also {
            if (it.isNotEmpty() && redClubMembershipRevenueSource > 0)
                selectedFilter.add(it)
        }

        // With both dates set, the entry is "from - to". Each date is parsed as yyyy-MM-dd and
        // reformatted as dd/MM/yyyy in the default locale. If parsing throws, the exception is
        // logged and the original string is shown unchanged.
        if (checkInFrom != null && checkInTo != null)
            selectedFilter.add("${
            checkInFrom?.let {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                var strDate = it
                try {
                    val dateFrom = inputFormat.parse(strDate)
                    val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    dateFrom?.also { date ->
                        strDate = outputFormat.format(date)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
                strDate
            }} - ${
            checkInTo?.let {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                var strDate = it
                try {
                    val dateFrom = inputFormat.parse(strDate)
                    val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    dateFrom?.also { date ->
                        strDate = outputFormat.format(date)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
                strDate
            }}")
        else if (checkInFrom != null)
            // Only the start date is set, so the entry is that single formatted date with no
            // separator.
            selectedFilter.add("${
            checkInFrom?.let {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                var strDate = it
                try {
                    val dateFrom = inputFormat.parse(strDate)
                    val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    dateFrom?.also { date ->
                        strDate = outputFormat.format(date)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
                strDate
            }}")
        else if (checkInTo != null)
            // Only the end date is set, and it is shown alone, so the entry does not say whether
            // it is a start or an end bound.
            selectedFilter.add("${
            checkInTo?.let {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                var strDate = it
                try {
                    val dateFrom = inputFormat.parse(strDate)
                    val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    dateFrom?.also { date ->
                        strDate = outputFormat.format(date)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
                strDate
            }}")

        return selectedFilter
    }

    /**
     * Clears the criteria but leaves the four *Str labels set. They still drop out of
     * getSelectedFilterList because each code returns to 0.
     */
    fun reset() {
        checkInFrom = null
        checkInTo = null
        bookingId = null
        paymentStatus = 0
        bookingStatus = 0
        bookingSource = 0
        redClubMembershipRevenueSource = 0
    }

    override fun describeContents() = 0

    /**
     * writeString accepts null, so unset dates and labels come back as null after the round trip
     * rather than as empty strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(checkInFrom)
        writeString(checkInTo)
        writeString(bookingId)
        writeInt(paymentStatus)
        writeInt(bookingStatus)
        writeInt(bookingSource)
        writeInt(redClubMembershipRevenueSource)
        writeString(paymentStatusStr)
        writeString(bookingStatusStr)
        writeString(bookingSourceStr)
        writeString(redClubMembershipRevenueStr)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataFilter> = object : Parcelable.Creator<DataFilter> {
            override fun createFromParcel(source: Parcel): DataFilter = DataFilter(source)
            override fun newArray(size: Int): Array<DataFilter?> = arrayOfNulls(size)
        }
    }
}
