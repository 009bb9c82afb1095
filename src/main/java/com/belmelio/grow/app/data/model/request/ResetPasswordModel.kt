/*
 * Holds the optional password fields for a reset or change request, each serialized by Gson under
 * its snake_case key.
 */
package com.belmelio.grow.app.data.model.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordModel(
    @SerializedName("old_password")
val oldPassword: String? = null,
    @SerializedName("password")
val password: String? = null,
    @SerializedName("password_confirmation")
val passwordConfirmation: String? = null,
    @SerializedName("reset_password_token")
val resetPasswordToken: String? = null
)
