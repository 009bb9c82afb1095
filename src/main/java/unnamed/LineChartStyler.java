package unnamed;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a dashboard line chart from graph points (MarkerEntry values, one per x position), with an
 * optional second line. With no points the chart is cleared and shows noDataText.
 */
public final class LineChartStyler {

    private LineChartStyler() {
    }

    public static void styleLineChart(LineChart chart, List<? extends MarkerEntry> entries, String noDataText,
            List<? extends MarkerEntry> secondEntries) {
        chart.setNoDataText(noDataText);
        if (entries == null || entries.isEmpty()) {
            chart.clear();
            return;
        }
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineOf(entries, Color.parseColor("#2E7D32")));
        if (secondEntries != null && !secondEntries.isEmpty()) {
            dataSets.add(lineOf(secondEntries, Color.parseColor("#F9A825")));
        }
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setData(new LineData(dataSets));
        chart.invalidate();
    }

    private static LineDataSet lineOf(List<? extends MarkerEntry> points, int color) {
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            values.add(new Entry(i, parse(points.get(i).getValue())));
        }
        LineDataSet dataSet = new LineDataSet(values, "");
        dataSet.setColor(color);
        dataSet.setLineWidth(2f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        return dataSet;
    }

    // Values come as text ("1,250.50"); text that is not a number counts as 0.
    private static float parse(String value) {
        try {
            return Float.parseFloat(value.replace(",", "").trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }
}
