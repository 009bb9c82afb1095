/*
 * Groups the booking summary parts of a response (source types, total bookings, the revenue
 * summary and weekly bookings with type) and moves them through a Parcel. Each part is written
 * after an int flag, 0 for null and 1 for present, and the list also carries its size. The Parcel
 * constructor reads the same flags in the same order and hands each present part to that type's
 * creator. equals and hashCode both compare and combine all four fields.
 */
package com.belmelio.grow.app.data.model.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookingInfo(
    @SerializedName("source_types")
    val source_types: List<BookingSource>?,
    @SerializedName("total_bookings")
    val totalBooking: TotalBooking?,
    @SerializedName("booking_information_details")
    val bookingInformationDetails: GrossRevenueBookingSummary?,
    val weekly_bookings_with_type: WeeklyBookingsWithType?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // each value is preceded by 0 for null or 1 for present
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<BookingSource>(size).apply {
                repeat(size) { add(BookingSource.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<TotalBooking>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<GrossRevenueBookingSummary>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<WeeklyBookingsWithType>().createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (source_types == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(source_types.size)
            // Each source writes its own fields in sequence, and the reader relies on the count
            // just written to know how many sources to read.
            for (source in source_types) {
                source.writeToParcel(parcel, flags)
            }
        }
        if (totalBooking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalBooking.writeToParcel(parcel, flags)
        }
        if (bookingInformationDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bookingInformationDetails.writeToParcel(parcel, flags)
        }
        if (weekly_bookings_with_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            weekly_bookings_with_type.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BookingInfo

        // Lists compare element by element through each element's equals.
        if (source_types != other.source_types) return false
        if (totalBooking != other.totalBooking) return false
        if (bookingInformationDetails != other.bookingInformationDetails) return false
        if (weekly_bookings_with_type != other.weekly_bookings_with_type) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so with only totalBooking present and hashing to h, the result
        // is 31 * 31 * h.
        var result = source_types?.hashCode() ?: 0
        result = 31 * result + (totalBooking?.hashCode() ?: 0)
        result = 31 * result + (bookingInformationDetails?.hashCode() ?: 0)
        result = 31 * result + (weekly_bookings_with_type?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<BookingInfo> {
        override fun createFromParcel(parcel: Parcel): BookingInfo {
            return BookingInfo(parcel)
        }

        override fun newArray(size: Int): Array<BookingInfo?> {
            return arrayOfNulls(size)
        }
    }


}
