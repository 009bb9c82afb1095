/*
 * Wraps the notification payload found under the JSON "data" key, beside the fields
 * BaseApiResponse supplies.
 */
package com.belmelio.grow.app.data.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationResponse(
    @SerializedName("data")
    val notificationData : NotificationData
): BaseApiResponse()
