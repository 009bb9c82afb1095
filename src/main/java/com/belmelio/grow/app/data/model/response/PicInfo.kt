/*
 * Holds a contact's email, phone and name as nullable strings that Gson fills from the pic_* keys,
 * and writes them to a Parcel. The creator reads the fields positionally in the same order they
 * are written.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PicInfo(
    @SerializedName("pic_email")
    val picEmail: String? = null,

    @SerializedName("pic_phone")
    val picPhone: String? = null,

    @SerializedName("pic_name")
    val picName: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(picEmail)
        parcel.writeString(picPhone)
        parcel.writeString(picName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PicInfo> {
        /**
         * The reads run email, phone, name, and swapping any two would put one field's value into
         * another property.
         */
        override fun createFromParcel(parcel: Parcel): PicInfo {
            return PicInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PicInfo?> {
            return arrayOfNulls(size)
        }
    }

}
