/*
 * Holds the revenue graph points and an overall total, both optional.
 */
package com.belmelio.grow.app.data.model.response

data class Revenue(
    val revenue_graph: List<RevenueGraph>?,
    val total: String?
)
