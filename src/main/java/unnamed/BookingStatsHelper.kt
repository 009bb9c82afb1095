package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.belmelio.grow.app.R

/**
 * The booking status rows of the booking information screen: each status (completed, cancel,
 * noshow) adds a row to the grid (title, count, signed change with its suffix) and a segment to the
 * share bar, as wide as the status's share of all bookings.
 */
object BookingStatsHelper {
    @JvmStatic
    fun addStat(
        context: Context,
        type: String,
        title: String?,
        label: String,
        change: Double,
        suffix: String,
        share: Double,
        grid: GridLayout,
        bar: ViewGroup
    ) {
        val color = ContextCompat.getColor(
            context, when (type) {
                "completed" -> R.color.green400
                "cancel" -> R.color.red500
                else -> R.color.yellow400
            }
        )
        val titleView = TextView(context)
        titleView.text = title ?: ""
        titleView.setTextColor(color)
        val countView = TextView(context)
        countView.text = label
        val changeView = TextView(context)
        ViewTextHelper.setSignedPercent(changeView, change)
        changeView.append(suffix)
        changeView.gravity = Gravity.END
        grid.addView(titleView)
        grid.addView(countView)
        grid.addView(changeView)
        // A share that is not a number (no bookings at all) gets no width.
        val weight = if (share.isNaN() || share.isInfinite()) 0f else share.toFloat()
        val segment = View(context)
        segment.setBackgroundColor(color)
        val params = if (bar is LinearLayout) {
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight)
        } else {
            LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight)
        }
        bar.addView(segment, params)
    }
}
