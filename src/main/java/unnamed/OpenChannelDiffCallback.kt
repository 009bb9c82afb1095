package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the open channel rows before and after a list update: a row is the same channel when
 * the url matches, and unchanged when every copied value (time, participants, frozen, operator,
 * custom type) matches.
 */
class OpenChannelDiffCallback(
    private val oldItems: List<OpenChannelInfo>,
    private val newItems: List<OpenChannelInfo>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].url == newItems[newItemPosition].url

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
