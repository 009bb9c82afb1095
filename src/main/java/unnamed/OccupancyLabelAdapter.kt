package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmelio.grow.app.data.model.response.RoomTypesOccupancyItem

/**
 * The legend of the occupancy bar on the monthly occupancy screen: one row per room type, its
 * name in the room type's colour, its occupancy and the change against the previous month
 * followed by [changeLabel] (e.g. "from last month").
 */
class OccupancyLabelAdapter(private val changeLabel: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<RoomTypesOccupancyItem?>()

    fun setItems(newItems: List<RoomTypesOccupancyItem?>?) {
        items.clear()
        if (newItems != null) items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val nameView = TextView(parent.context)
        nameView.tag = nameView.textColors
        row.addView(nameView)
        row.addView(TextView(parent.context))
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val row = holder.itemView as LinearLayout
        val name = row.getChildAt(0) as TextView
        val values = row.getChildAt(1) as TextView
        name.text = item?.roomType ?: ""
        // A missing or malformed colour code keeps the default text colour.
        name.setTextColor(name.tag as ColorStateList)
        try {
            name.setTextColor(Color.parseColor(item?.colorCode ?: ""))
        } catch (ignored: IllegalArgumentException) {
        } catch (ignored: IndexOutOfBoundsException) {
        }
        // The signed change (and its colour) is set first, then prefixed with the occupancy.
        ViewTextHelper.setSignedPercent(values, item?.occupancyChangePercentage)
        values.text = ViewTextHelper.formatPercent((item?.occupancyPercentage ?: 0f).toString().toDouble()) +
            "  " + values.text + " " + changeLabel
    }
}
