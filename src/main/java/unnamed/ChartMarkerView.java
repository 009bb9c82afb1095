/*
 * Draws a tooltip bubble over a highlighted point on a line chart. The chart calls refreshContent
 * with the selected entry, and the entry's x value is used as an index into entries and, when
 * present, secondEntries to fill the title and one or two value rows. getOffset then places the
 * bubble above the point, centred on it. The constructor adds a leading space to the suffix once,
 * so every value the bubble shows ends in that spaced suffix.
 */
package unnamed;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.belmelio.grow.app.R;

import java.util.List;

public final class ChartMarkerView extends MarkerView {
    /**
     * Indexed by the highlighted entry's x value truncated to an int; elements may be null, and
     * refreshContent handles that.
     */
    public final List<MarkerEntry> entries;
    /**
     * Null selects single-value mode; non-null shows a second series in its own row.
     */
    public final List<MarkerEntry> secondEntries;
    /**
     * Appended after every displayed value. It must not be null, since the constructor calls
     * length() on it.
     */
    public String suffix;

    public final View bubbleView;
    public final TextView titleView;
    public final TextView value1View;
    public final TextView value2View;
    public final View row1;
    public final View row2;

    public ChartMarkerView(Context context, int layoutResource, List<? extends MarkerEntry> entries, List<? extends MarkerEntry> secondEntries, LineChart lineChart, String suffix) {
        super(context, layoutResource);

        this.entries = (List<MarkerEntry>) entries;
        this.secondEntries = (List<MarkerEntry>) secondEntries;
        this.suffix = suffix;

        // Gives the marker a reference to the chart it is drawn on.
        setChartView(lineChart);

        // A suffix of "kg" becomes " kg", giving "12 kg". An empty suffix stays empty, so no
        // trailing space is added.
        boolean shouldInsertSpace = this.suffix.length() > 0;
        if (shouldInsertSpace) {
            this.suffix = ' ' + this.suffix;
        }

        // Initialize views
        View findViewById = findViewById(R.id.titleTV);
        // Each lookup throws during construction if layoutResource lacks that id, instead of
        // failing later in refreshContent.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.titleTV)");
        titleView = (TextView) findViewById;

        View findViewById2 = findViewById(R.id.bubble);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.bubble)");
        bubbleView = findViewById2;

        View findViewById3 = findViewById(R.id.value1TV);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.value1TV)");
        value1View = (TextView) findViewById3;

        View findViewById4 = findViewById(R.id.value2TV);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.value2TV)");
        value2View = (TextView) findViewById4;

        View findViewById5 = findViewById(R.id.cl1);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.cl1)");
        row1 = findViewById5;

        View findViewById6 = findViewById(R.id.cl2);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.cl2)");
        row2 = findViewById6;
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // The cast truncates, so an x of 3.7 reads index 3.
        int position = (int) entry.getX();
        // Past the end of entries the bubble is hidden and the method returns before
        // super.refreshContent.
        if (position >= entries.size()) {
            bubbleView.setVisibility(View.GONE);
            return;
        }
        bubbleView.setVisibility(View.VISIBLE);

        MarkerEntry first = entries.get(position);
        titleView.setText(first != null ? first.getTitle() : null);

        if (secondEntries == null) {
            // StringBuilder appends a null element as the text "null", so a missing entry shows
            // "null" plus the suffix.
            StringBuilder value1Text = new StringBuilder().append(first != null ? first.getMarkerValue() : null);
            value1View.setText(value1Text.append(suffix).toString());
            row1.setVisibility(View.VISIBLE);
            row2.setVisibility(View.GONE);
        } else {
            // In two-series mode the first series' value goes to value2View, in the second row.
            // The second series fills value1View in the first row.
            StringBuilder value2Text = new StringBuilder().append(first != null ? first.getMarkerValue() : null);
            value2View.setText(value2Text.append(suffix).toString());

            // Row one is hidden when the second list is too short or the first entry is null. For
            // example, with 5 entries, 3 second entries and position 3, row one is gone.
            if (secondEntries.isEmpty() || secondEntries.size() <= position || first == null) {
                row1.setVisibility(View.GONE);
            } else {
                MarkerEntry second = secondEntries.get(position);
                StringBuilder value1Text = new StringBuilder().append(second != null ? second.getMarkerValue() : null);
                value1View.setText(value1Text.append(suffix).toString());
                row1.setVisibility(View.VISIBLE);
            }
        }

        // Lets MarkerView measure and lay out the bubble again for the new text.
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A 200x80 bubble gets offset (-100, -80): it is centred horizontally and its bottom edge
        // sits on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
