/*
 * Holds optional email and password login credentials for Gson serialization.
 */
package com.belmelio.grow.app.data.model.request

import com.google.gson.annotations.SerializedName

data class UserSession(
    @SerializedName("email")
val email: String? = null,
    @SerializedName("password")
val password: String? = null
)
