/*
 * Bottom rate paired with an occupancy label, both nullable and with defaults.
 */
package com.belmelio.grow.app.data.model.market

data class BottomRateMarker(
    val bottomRate: Double? = 0.0,
    val occupancy: String? = ""
)
