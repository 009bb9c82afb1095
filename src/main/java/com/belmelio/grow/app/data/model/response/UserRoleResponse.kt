/*
 * Parcelable response that maps the JSON key user_role to userRole, which stays null when the key
 * is absent.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserRoleResponse(
    @SerializedName("user_role")
    val userRole: Int? = null,
) : BaseApiResponse(), Parcelable
