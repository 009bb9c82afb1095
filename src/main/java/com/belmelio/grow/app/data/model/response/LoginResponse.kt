/*
 * Carries the user from a login reply, mapped from the "user" JSON key, and writes it to a Parcel
 * as a 0/1 presence flag followed by the UserModel's own fields.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belmelio.grow.app.data.model.UserModel

data class LoginResponse(
    @field:SerializedName("user")
    val user: UserModel? = null
) : BaseApiResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val user = this.user
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            // Nothing follows a 0 flag, so UserModel parsing is skipped in that case and the user
            // stays null.
            return LoginResponse(
                if (parcel.readInt() == 0) null else UserModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
