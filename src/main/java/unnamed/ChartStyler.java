package unnamed;

import android.graphics.Color;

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
}
