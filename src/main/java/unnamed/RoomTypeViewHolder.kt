package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A room-type price row of BookingStatsAdapter: its binding, the period it compares against and
 * the suffix put after the change percentage.
 */
class RoomTypeViewHolder(
    val viewBinding: ItemRevenueBinding,
    val period: String,
    val suffix: String?
) : RecyclerView.ViewHolder(viewBinding.root)
