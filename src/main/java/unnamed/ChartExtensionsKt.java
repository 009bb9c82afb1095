package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * The look of the market analysis line charts and their data sets. The int last parameter of
 * styleChart and styleDataSet says which of the optional parameters were left to their defaults
 * (bit 4: styleChart's marker, bit 8: styleDataSet's filled flag).
 */
public final class ChartExtensionsKt {
    private ChartExtensionsKt() {
    }

    /**
     * A clean line chart: no description, legend, right axis or grid; the x axis at the bottom;
     * no zoom. Tapping a point shows that point's entry of markerEntries (its price and time)
     * unless a marker is given; noDataText is shown while there is no data.
     */
    public static void styleChart(LineChart chart, Context context, List<MarketAnalysisData> markerEntries, IMarker marker,
            String noDataText, int defaults) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setNoDataText(noDataText == null ? "" : noDataText);
        chart.setNoDataTextColor(ContextCompat.getColor(context, android.R.color.darker_gray));
        if ((defaults & 4) != 0 || marker == null) {
            marker = new EntryTextMarker(markerEntries);
        }
        chart.setMarker(marker);
        chart.setDrawMarkers(true);
    }

    /** A line of lineColor with circles of circleColor (hollow, white hole); filled when asked. */
    public static void styleDataSet(LineDataSet set, Context context, int lineColorRes, int holeColorRes, boolean filled, int defaults) {
        int lineColor = ContextCompat.getColor(context, lineColorRes);
        set.setColor(lineColor);
        set.setCircleColor(lineColor);
        set.setCircleHoleColor(ContextCompat.getColor(context, holeColorRes));
        set.setDrawCircleHole(true);
        set.setCircleRadius(3f);
        set.setCircleHoleRadius(1.5f);
        set.setLineWidth(1.5f);
        set.setDrawValues(false);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setDrawFilled((defaults & 8) == 0 && filled);
    }

    /** An area of fillColor under a line of lineColor, without circles or values. */
    public static void styleFilledDataSet(LineDataSet set, Context context, int lineColorRes, int fillColorRes, boolean filled) {
        set.setColor(ContextCompat.getColor(context, lineColorRes));
        set.setFillColor(ContextCompat.getColor(context, fillColorRes));
        set.setDrawFilled(filled);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setLineWidth(0f);
        set.setDrawHighlightIndicators(false);
    }

    /** Draws the price and time of the tapped point above it. */
    static final class EntryTextMarker implements IMarker {
        private final List<MarketAnalysisData> entries;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private String text = "";

        EntryTextMarker(List<MarketAnalysisData> entries) {
            this.entries = entries;
            this.paint.setColor(Color.DKGRAY);
            this.paint.setTextSize(28f);
        }

        @Override
        public MPPointF getOffset() {
            return new MPPointF(-this.paint.measureText(this.text) / 2f, -this.paint.getTextSize() * 2f);
        }

        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            return getOffset();
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            int index = Math.round(e.getX());
            if (this.entries != null && index >= 0 && index < this.entries.size() && this.entries.get(index) != null) {
                MarketAnalysisData data = this.entries.get(index);
                this.text = data.price + " (" + data.occupancy + ")";
            } else {
                this.text = String.valueOf(e.getY());
            }
        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
            canvas.drawText(this.text, posX + offset.x, posY + offset.y, this.paint);
        }
    }
}
