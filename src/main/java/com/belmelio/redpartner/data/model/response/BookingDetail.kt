/*
 * Holds one booking's parsed detail: guest, booking, room and payment sections as nested objects,
 * with deposit and notes as plain strings.
 */
package com.belmelio.redpartner.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a section missing from the JSON stays null; Parcelize
 * generates the Parcelable code.
 */
@Parcelize
data class BookingDetail(
        @SerializedName("guest_details")
        val guestDetails: GuestDetails? = null,
        @SerializedName("booking_details")
        val bookingDetails: BookingDetails? = null,
        @SerializedName("room_details")
        val roomDetails: RoomDetails? = null,
        @SerializedName("payment_details")
        val paymentDetails: PaymentDetails? = null,
        @SerializedName("deposit_details")
        val depositDetails: String? = null,
        @SerializedName("notes_details")
        val notesDetails: String? = null,

) : Parcelable
