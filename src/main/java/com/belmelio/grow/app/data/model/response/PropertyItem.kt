/*
 * Describes one property as parsed by Gson and carries it between Android components through a
 * hand-written Parcelable. writeToParcel writes the eight strings, then a presence flag, a size
 * and each room type. CREATOR.createFromParcel reads these back in exactly that order, so a field
 * that is added or moved must change on both sides together. Equality and hashing rest on
 * propertyCode alone, so collections treat items that share a code as one.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belmelio.redpartner.data.model.response.FilterItem

import java.util.ArrayList

data class PropertyItem(
    @SerializedName("property_code")
    val propertyCode: String? = null,
    @SerializedName("currency_symbol")
    val currencySymbol: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("hotel_name")
    val hotelName: String? = null,
    @SerializedName("property_country")
    val propertyCountry: String? = null,
    @SerializedName("address")
    val propertyAddress: String? = null,
    @SerializedName("phone")
    val propertyPhone: String? = null,
    @SerializedName("property_room_types")
    val propertyRoomTypes: ArrayList<FilterItem>? = null
) : Parcelable {
    // Two items are equal when they share the property code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PropertyItem
        // Two items whose codes are both null also count as equal here.
        if (propertyCode != other.propertyCode) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes only propertyCode to stay consistent with equals; a null code hashes to 0.
        return propertyCode?.hashCode() ?: 0
    }

    override fun toString(): String {
        // A null hotel name yields the text "null".
        return hotelName.toString()
    }

    companion object CREATOR : Parcelable.Creator<PropertyItem> {
        override fun createFromParcel(parcel: Parcel): PropertyItem {
            val propertyCode = parcel.readString()
            val currencySymbol = parcel.readString()
            val currency = parcel.readString()
            val id = parcel.readString()
            val hotelName = parcel.readString()
            val propertyCountry = parcel.readString()
            val propertyAddress = parcel.readString()
            val propertyPhone = parcel.readString()
            val propertyRoomTypes = parcel.let {
                // A leading 0 marks a null list; otherwise the next int is the count, so 1, 2 is
                // followed by two items.
                if (it.readInt() == 0) null else {
                    val size = it.readInt()
                    val items = MutableList(size) {
                        // Each item reads its fields from the same parcel, in the order its own
                        // writeToParcel wrote them.
                        FilterItem.CREATOR.createFromParcel(parcel)
                    }
                    ArrayList(items)
                }
            }

            return PropertyItem(
                propertyCode,
                currencySymbol,
                currency,
                id,
                hotelName,
                propertyCountry,
                propertyAddress,
                propertyPhone,
                propertyRoomTypes
            )
        }
        override fun newArray(size: Int): Array<PropertyItem?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        // Returns 0 because no special objects are flagged in the parcel contents.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propertyCode)
        parcel.writeString(currencySymbol)
        parcel.writeString(currency)
        parcel.writeString(id)
        parcel.writeString(hotelName)
        parcel.writeString(propertyCountry)
        parcel.writeString(propertyAddress)
        parcel.writeString(propertyPhone)
        val roomTypes = propertyRoomTypes
        // The flag keeps null apart from empty: an empty list writes 1 then 0, and reads back as
        // an empty ArrayList rather than null.
        if (roomTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomTypes.size)
            for (item in roomTypes) {
                // Items go inline without per-item flags, which matches the read loop in
                // createFromParcel.
                item.writeToParcel(parcel, flags)
            }
        }
    }

}
