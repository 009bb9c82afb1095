/*
 * Holds the device token, device type and app version, which Gson maps to snake_case JSON keys;
 * each field may be null.
 */
package com.belmelio.grow.app.data.model

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("device_token")
    val deviceToken: String? = null,
    @SerializedName("device_type")
    val deviceType: String? = null,
    @SerializedName("app_version")
    val appVersion: String? = null
)
