package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A booking-source row of BookingStatsAdapter: its binding, the "vs" label and the label put after
 * the change percentage (from last week or from last month).
 */
class BookingSourceViewHolder(
    val viewBinding: ItemRevenueBinding,
    val vsLabel: String,
    val labelSuffix: String
) : RecyclerView.ViewHolder(viewBinding.root)
