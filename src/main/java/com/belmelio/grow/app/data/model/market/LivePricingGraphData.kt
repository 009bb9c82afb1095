/*
 * Holds one graph point with its price both as text and as a number.
 */
package com.belmelio.grow.app.data.model.market

data class LivePricingGraphData(
    val roomPriceString: String? = "",
    val roomPrice: Double? = 0.0,
    val time: Int? = 0,
    val type: String? = ""
)
