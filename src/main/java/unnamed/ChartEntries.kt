package unnamed

import com.github.mikephil.charting.data.PieEntry

/**
 * Pie chart entries of the occupancy chart.
 */
object ChartEntries {
    /** Adds a slice of value (0 for a share the server left out) labelled label. */
    @JvmStatic
    fun addZeroEntry(value: Float, label: String?, entries: MutableList<PieEntry>) {
        entries.add(PieEntry(value, label))
    }

    /** The slice colours in slice order; a colour that could not be resolved (null) is left out. */
    @JvmStatic
    fun colorsOf(colors: Array<Int?>): MutableList<Int> = colors.filterNotNull().toMutableList()
}
