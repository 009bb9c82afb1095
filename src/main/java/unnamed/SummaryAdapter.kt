/*
 * Renders summary rows in a RecyclerView, each with a title, an amount and a container of child
 * rows shown only when the item is expanded. Every bind resets font, colors and visibility on the
 * recycled holder, then removes and re-inflates the child rows from the item's children. Row taps
 * go to onItemClick with the position, and taps on child titles of type link go to listener.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.response.SummaryItem
import com.belmelio.grow.app.databinding.LayoutSummaryChildItemBinding
import com.belmelio.grow.app.databinding.LayoutSummaryItemBinding

/**
 * A null list gives a count of zero, so the non-null assertion in onBindViewHolder is reached only
 * when the list exists; null entries skip all styling and only get the click handler.
 */
class SummaryAdapter internal constructor(private val items: List<SummaryItem?>?) : RecyclerView.Adapter<SummaryAdapter.SummaryViewHolder>() {

    /**
     * Called with no arguments when a child title of type link is tapped.
     */
    @JvmField var listener: (() -> Unit)? = null

    /**
     * Receives the adapter position of a tapped row.
     */
    @JvmField var onItemClick: ((value: Int) -> Unit)? = null

    /**
     * Tracks the taps on the rows (the summary screen's analytics), when set.
     */
    @JvmField var baseActivityListener: ServicesManager? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {
        val binding = LayoutSummaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        val item: SummaryItem? = items!![position]
        item?.let {
            holder.binding.apply {
                childContainer.visibility = if (it.expanded) View.VISIBLE else View.GONE
                summaryTitleTV.text = it.title
                summaryAmountTV.text = it.value
                // The font and both colors are looked up once per bind and shared by the row and
                // all its child rows.
                val typeface =
                    ResourcesCompat.getFont(holder.binding.root.context, R.font.manrope_semibold)
                val negAddition =
                    ContextCompat.getColor(holder.binding.root.context, R.color.textColorNegative)
                val defColor =
                    ContextCompat.getColor(holder.binding.root.context, R.color.textColorPrimary)

                // Comparing with true treats a null bold or negitive flag the same as false.
                if (it.bold == true) {
                    summaryTitleTV.typeface = typeface
                    summaryAmountTV.typeface = typeface
                } else {
                    summaryTitleTV.typeface = Typeface.DEFAULT
                    summaryAmountTV.typeface = Typeface.DEFAULT
                }
                if (it.negitive == true) summaryAmountTV.setTextColor(negAddition)
                else summaryAmountTV.setTextColor(defColor)

                // Clears earlier child views first so rebinding a recycled holder does not
                // duplicate or keep them.
                childContainer.removeAllViews()
                if (!it.children.isNullOrEmpty()) {
                    it.children.forEach { summaryChild ->
                        val child = LayoutInflater.from(holder.binding.root.context).inflate(
                            R.layout.layout_summary_child_item,
                            null,
                            false
                        )
                        LayoutSummaryChildItemBinding.bind(child).let { childBinding ->
                            childBinding.summaryChildTitleTV.text = summaryChild?.title
                            childBinding.summaryChildAmountTV.text = summaryChild?.value

                            // Child views are freshly inflated on each bind, so only the bold case
                            // needs setting; others keep the layout's own typeface.
                            if (summaryChild?.bold == true) {
                                childBinding.summaryChildTitleTV.typeface = typeface
                                childBinding.summaryChildAmountTV.typeface = typeface
                            }
                            if (summaryChild?.negitive == true) childBinding.summaryChildAmountTV.setTextColor(
                                negAddition
                            )
                            else childBinding.summaryChildAmountTV.setTextColor(defColor)

                            // A line child shows its divider and keeps the layout's title color; a
                            // link child gets the negative color and a click that calls listener;
                            // any other type uses the primary color.
                            if (summaryChild?.type == "line") {
                                childBinding.lineView.visibility = View.VISIBLE
                            } else if (summaryChild?.type == "link") {
                                childBinding.summaryChildTitleTV.setTextColor(negAddition)
                                childBinding.summaryChildTitleTV.setOnClickListener {
                                    listener?.invoke()
                                }
                            } else {
                                childBinding.summaryChildTitleTV.setTextColor(defColor)
                            }

                            // Indent nested children by 10dp per level
                            summaryChild?.child?.let { ch ->
                                val scale = holder.binding.root.context?.resources?.displayMetrics?.densityDpi?.div(
                                    160f
                                ) ?: 1f
                                // Converts 10dp to pixels: densityDpi 480 gives a scale of 3 and a
                                // margin of 30px, and with no resources the scale falls back to 1.
                                val margin = (10.0f * scale).toInt()
                                childBinding.summaryChildTitleTV.layoutParams.apply {
                                    // Throws if the title's layout params are not ConstraintLayout
                                    // params.
                                    this as ConstraintLayout.LayoutParams
                                    // Level ch is indented by ch + 1 steps, so at that density ch
                                    // 0 gets 30px and ch 2 gets 90px.
                                    setMarginStart(margin * (ch + 1))
                                }
                            }
                            childContainer.addView(childBinding.root)
                        }
                    }
                }
            }
        }
        // Set outside the null check so every row, even a null item, reports its bind-time
        // position.
        holder.binding.summaryItemView.setOnClickListener { onItemClick?.invoke(position) }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class SummaryViewHolder(val binding: LayoutSummaryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewType = 0
        }
    }
}
