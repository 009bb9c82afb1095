/*
 * Holds error fields; they default to empty strings, an id of 0 and a status of -1.
 */
package com.belmelio.grow.app.data.model

data class ErrorModel(
    var message: String? = "",
    var error_id: Int? = 0,
    var tracking_message: String? = "",
    var status: Int? = -1,
)
