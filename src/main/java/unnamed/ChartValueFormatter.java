package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Formats the values of the occupancy pie chart, which are room-night counts, as whole numbers:
 * 12.0 shows as "12".
 */
public final class ChartValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}
