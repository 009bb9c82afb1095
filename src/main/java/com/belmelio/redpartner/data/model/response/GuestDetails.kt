/*
 * Holds guest contact fields and a list of extra detail strings that Gson fills from the named
 * JSON keys, and moves them through an Android Parcel. The writer and CREATOR keep the same order:
 * three strings, then one string list.
 */
package com.belmelio.redpartner.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GuestDetails(
    @SerializedName("guest_name")
    val guestName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone_no")
    val phoneNumber: String? = null,
    @SerializedName("other_details")
    val otherDetails: ArrayList<String>? = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guestName)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        // writeStringList marks a null list, so a null otherDetails comes back as null from
        // createStringArrayList, not as the empty default list.
        parcel.writeStringList(otherDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuestDetails> {
        override fun createFromParcel(parcel: Parcel): GuestDetails {
            // Reads the fields in write order. The list arrives as a newly built ArrayList.
            return GuestDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<GuestDetails?> {
            return arrayOfNulls(size)
        }
    }
}
