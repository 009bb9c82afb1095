/*
 * Wraps a ResetPasswordModel so Gson serializes it under a "user" key.
 */
package com.belmelio.grow.app.data.model.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("user")
val resetPasswordModel: ResetPasswordModel
)
