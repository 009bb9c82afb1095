/*
 * One room within a live price category: its name, its price kept as text, and its currency
 * symbol, along with three optional graph series for higher, lower and projected pricing.
 */
package com.belmelio.grow.app.data.model.market

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An absent key leaves a graph list null or a string empty, while an explicit JSON null yields
 * null, so callers must handle both.
 */
@Parcelize
data class LivePriceCategoryDetail(
    @SerializedName("pricing_higher_graph")
    val pricingHigherGraph: List<LivePricePricingHigherGraph?>? = null,
    @SerializedName("pricing_lower_graph")
    val pricingLowerGraph: List<LivePricePricingLowerGraph?>? = null,
    @SerializedName("projection_graph")
    val projectionGraph: List<LivePriceProjectionGraph?>? = null,
    @SerializedName("room_name")
    val roomName: String? = "",
    @SerializedName("room_price")
    val roomPrice: String? = "",
    @SerializedName("currency_symbol")
    val currencySymbol: String? = ""
) : Parcelable
