/*
 * Pairs occupancy with room rate plus an own-property flag; it has no JSON or Parcelable mapping.
 */
package com.belmelio.grow.app.data.model.market

data class PropertyPositionGraphData(
    val occupancyPercentage: Double? = 0.0,
    val roomRate: Double? = 0.0,
    val isYourProperty: Boolean? = false
)
