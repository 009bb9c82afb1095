package unnamed;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.belmelio.grow.app.data.model.response.Cancelled;
import com.belmelio.grow.app.data.model.response.NoShow;

import java.util.ArrayList;
import java.util.List;

/**
 * The week-on-week line charts of the booking information tabs: one point per week (in list order)
 * with that week's cancelled or no-show bookings, drawn with the dashboard's line chart look. An
 * empty or missing list leaves the chart empty, showing noDataText.
 */
public final class WeeklyBookingChart {
    private WeeklyBookingChart() {
    }

    /** The cancelled bookings per week, under label. */
    public static void setupChart(LineChart chart, List<Cancelled> weeks, String noDataText, String label) {
        List<Entry> entries = new ArrayList<>();
        if (weeks != null) {
            for (int i = 0; i < weeks.size(); i++) {
                Integer count = weeks.get(i) != null ? weeks.get(i).getCancelled_bookings() : null;
                entries.add(new Entry(i, count != null ? count : 0));
            }
        }
        show(chart, entries, noDataText, label);
    }

    /** The no-show bookings per week, under label. */
    public static void style(LineChart chart, List<NoShow> weeks, String noDataText, String label) {
        List<Entry> entries = new ArrayList<>();
        if (weeks != null) {
            for (int i = 0; i < weeks.size(); i++) {
                Integer count = weeks.get(i) != null ? weeks.get(i).getNo_show_bookings() : null;
                entries.add(new Entry(i, count != null ? count : 0));
            }
        }
        show(chart, entries, noDataText, label);
    }

    private static void show(LineChart chart, List<Entry> entries, String noDataText, String label) {
        ChartStyler.styleChart(chart, entries, noDataText);
        if (entries.isEmpty()) {
            chart.clear();
            return;
        }
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setDrawValues(false);
        chart.setData(new LineData(dataSet));
        chart.invalidate();
    }
}
