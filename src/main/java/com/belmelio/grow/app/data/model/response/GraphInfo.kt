/*
 * Holds one room-type price point filled by Gson from JSON keys, and gives it to MarkerEntry
 * through the overrides below, which choose the string that a marker and a value show.
 */
package com.belmelio.grow.app.data.model.response

import com.google.gson.annotations.SerializedName
import unnamed.MarkerEntry

data class GraphInfo(
    @SerializedName("room_type_price") val roomTypePrice: String? = "",
    @SerializedName("room_type_price_previously") val roomTypePricePreviously: String? = "",
    @SerializedName("room_type_price_change_percentage") val roomTypePriceChangePercentage: Double? = 0.0,
) : MarkerEntry() {

    // With a day set the current price is shown, otherwise the previous one
    override fun getMarkerValue(): String {
        return if (getDay() != null) roomTypePrice ?: "-" else roomTypePricePreviously ?: "-"
    }

    /**
     * A null price gives the text "null" here, not the "-" fallback that getMarkerValue uses.
     */
    override fun getValue(): String {
        return roomTypePrice.toString()
    }
}
