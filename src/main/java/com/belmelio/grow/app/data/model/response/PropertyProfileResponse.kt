/*
 * Carries a property's profile as decoded from JSON, with each field mapped to its snake_case key,
 * and lets it be passed between Android components as a Parcel. writeToParcel writes the fields in
 * constructor order, and CREATOR reads them back in that same order to rebuild the object. Strings
 * go in directly, while the nullable Int and the nested PicInfo each follow a presence flag. Any
 * field that is added, removed or moved must be changed in both places, or every later read picks
 * up the wrong value.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PropertyProfileResponse(
    @SerializedName("contract_no") val contractNo : String? = null,
    @SerializedName("phone_no") val phoneNo : String? = null,
    @SerializedName("account_number") val accountNumber : String? = null,
    @SerializedName("address") val address : String?  = null,
    @SerializedName("owner_name") val ownerName : String? = null,
    @SerializedName("agreement") val agreement : String? = null,
    @SerializedName("join_date") val joinDate : String? = null,
    @SerializedName("latitude") val latitude : String? = null,
    @SerializedName("property_id") val propertyId : Int? = null,
    @SerializedName("pic_info") val picInfo : PicInfo? = null,
    @SerializedName("property_name") val propertyName : String? = null,
    @SerializedName("account_name") val accountName : String? = null,
    @SerializedName("bank_name") val bankName : String? = null,
    @SerializedName("email") val email : String? = null,
    @SerializedName("longitude") val longitude : String? = null

) : BaseApiResponse() {
    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<PropertyProfileResponse> {
            // The constructor arguments are positional, so each read here must match the write at
            // the same position in writeToParcel; the ninth value, for example, is propertyId.
            override fun createFromParcel(source: Parcel): PropertyProfileResponse =
                PropertyProfileResponse(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    // a leading 0/1 flag marks whether a value follows
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() != 0) PicInfo.CREATOR.createFromParcel(source) else null,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )

            override fun newArray(size: Int): Array<PropertyProfileResponse?> =
                arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contractNo)
        dest.writeString(phoneNo)
        dest.writeString(accountNumber)
        dest.writeString(address)
        dest.writeString(ownerName)
        dest.writeString(agreement)
        dest.writeString(joinDate)
        dest.writeString(latitude)
        // A propertyId of 42 is written as 1 then 42. A null propertyId is written as a lone 0, so
        // the reader skips the second read and yields null.
        if (propertyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(propertyId)
        }
        // PicInfo writes its own fields right after the flag, and PicInfo.CREATOR must read
        // exactly those before the remaining strings are read.
        if (picInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            picInfo.writeToParcel(dest, flags)
        }
        dest.writeString(propertyName)
        dest.writeString(accountName)
        dest.writeString(bankName)
        dest.writeString(email)
        dest.writeString(longitude)
    }
}
