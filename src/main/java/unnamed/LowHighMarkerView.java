/*
 * Chart marker that, when a line-chart point is highlighted, finds the matching market analysis
 * entry by the point's x value and shows its price in a title view drawn centered above the point.
 * The constructor attaches the marker to the chart and finds the title view, and refreshContent
 * runs on each highlight.
 */
package unnamed;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.belmelio.grow.app.R;

import java.util.List;

public final class LowHighMarkerView extends MarkerView {
    public final TextView titleView;
    public final List<MarketAnalysisData> entries;
    public String unitLabel;
    public final List<MarketAnalysisData> referenceEntries;

    public LowHighMarkerView(final Context context, final int layoutResource, final List<MarketAnalysisData> entries, final List<MarketAnalysisData> referenceEntries, LineChart chart, String unitLabel) {
        super(context, layoutResource);
        this.entries = entries;
        this.referenceEntries = referenceEntries;
        this.unitLabel = unitLabel;
        setChartView(chart);

        // A non-empty unit gets a leading space, e.g. "kg" becomes " kg"; an empty one is left as
        // is.
        if (this.unitLabel.length() > 0) {
            this.unitLabel = new StringBuilder().append(' ').append(this.unitLabel).toString();
        }

        View view = this.findViewById(R.id.titleTV);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.titleTV)");
        this.titleView = (TextView) view;
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height so it sits centered
        // above the point; width 101 and height 40 give (-50, -40) because of integer division.
        return new MPPointF(-(float) (this.getWidth() / 2), -this.getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlightItem) {
        // Any exception is swallowed, e.g. an empty entries list giving index -1; the title then
        // keeps its previous text and the base refresh is skipped.
        try {
            // The x value is truncated to an int and used directly as a list index.
            int position = (int) e.getX();
            // Clamp to the last entry when the highlighted x lies past the data
            int index = position >= this.entries.size() ? this.entries.size() - 1 : position;
            MarketAnalysisData entry = this.entries.get(index);
            boolean isLow = StringsKt.startsWith(entry != null ? entry.type : null, "low", false);
            String text = "";
            // All three branches set the same text: the entry's price, or an empty string when the
            // entry or price is null. The case-sensitive low/high prefix test only picks the
            // branch.
            if (isLow) {
                TextView view = this.titleView;
                if (entry != null) {
                    String price = entry.price;
                    if (price != null) {
                        text = price;
                    }
                }
                view.setText(text);
            } else if (StringsKt.startsWith(entry != null ? entry.type : null, "high", false)) {
                TextView view = this.titleView;
                if (entry != null) {
                    String price = entry.price;
                    if (price != null) {
                        text = price;
                    }
                }
                view.setText(text);
            } else {
                TextView view = this.titleView;
                if (entry != null) {
                    String price = entry.price;
                    if (price != null) {
                        text = price;
                    }
                }
                view.setText(text);
            }
            // Runs after the text is set so the base marker measures and lays out the new content.
            super.refreshContent(e, highlightItem);
        } catch (Exception ignored) {
        }
    }
}
