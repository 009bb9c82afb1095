package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.charts.PieChart;

/**
 * The look the dashboard gives its donut charts (occupancy status, payment summary, gross
 * revenue): a white hole with no centre text, no description, legend, entry labels or rotation,
 * and values shown as they are (not as percentages).
 */
public final class ChartStyler {
    /** Radius of the hole, in percent of the chart's radius. */
    public static final float HOLE_RADIUS_PERCENT = 70f;

    private ChartStyler() {
    }

    /** The same look as stylePieChart. */
    public static void style(PieChart chart) {
        stylePieChart(chart);
    }

    /** The same look as stylePieChart. */
    public static void styleChart(PieChart chart) {
        stylePieChart(chart);
    }

    public static void stylePieChart(PieChart chart) {
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setDrawEntryLabels(false);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setHoleRadius(HOLE_RADIUS_PERCENT);
        chart.setTransparentCircleRadius(0f);
        chart.setDrawCenterText(false);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
    }

    /**
     * The shared line chart setup (see ChartExtensionsKt.styleChart): axes, no zoom, a marker
     * showing the points' texts, and noDataText while empty. second and type are not used.
     */
    public static void setupLineChart(LineChart chart, Context context, ArrayList<MarketAnalysisData> points, Object second,
            String noDataText, int type) {
        ChartExtensionsKt.styleChart(chart, context, points, null, noDataText, 4);
    }

    /** A line (and its circles) of lineColorRes, filled with fillColorRes when drawFilled. */
    public static void styleDataSet(LineDataSet set, Context context, int lineColorRes, int fillColorRes, boolean drawFilled) {
        int lineColor = ContextCompat.getColor(context, lineColorRes);
        set.setColor(lineColor);
        set.setCircleColor(lineColor);
        set.setDrawValues(false);
        set.setFillColor(ContextCompat.getColor(context, fillColorRes));
        set.setDrawFilled(drawFilled);
    }

    /** The dashboard's line chart look, with noDataText shown while it has no data. */
    public static void styleChart(LineChart chart, List<?> items, String noDataText) {
        ChartExtensionsKt.styleChart(chart, chart.getContext(), null, null, noDataText, 4);
    }

    /** As styleChart, and clears the chart when there are no items, so noDataText shows. */
    public static void styleChartWithDefault(LineChart chart, List<?> items, String noDataText) {
        styleChart(chart, items, noDataText);
        if (items == null || items.isEmpty()) {
            chart.clear();
        }
    }
}
