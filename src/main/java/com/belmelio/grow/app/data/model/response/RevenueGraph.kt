/*
 * Adapts one gross revenue figure into a MarkerEntry; a null figure reports an empty value.
 */
package com.belmelio.grow.app.data.model.response

import unnamed.MarkerEntry

data class RevenueGraph(
    val total_gross_revenue: String?
):MarkerEntry(){
    override fun getValue(): String = total_gross_revenue.orEmpty()
}
