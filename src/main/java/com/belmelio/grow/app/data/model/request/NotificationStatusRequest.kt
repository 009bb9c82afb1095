/*
 * Wraps a single notification id, which Gson serializes under the key grow_notification_id.
 */
package com.belmelio.grow.app.data.model.request

import com.google.gson.annotations.SerializedName

data class NotificationStatusRequest(
    @SerializedName("grow_notification_id")
    val grow_notification_id: Int
)
