/*
 * Marker for a line chart that, for the highlighted point, shows the occupancy percentage and
 * formatted bottom rate found at that point's position in two parallel lists, then lets the base
 * class lay it out.
 */
package unnamed;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.market.BottomRateMarker;

import java.util.List;

public final class BottomRateMarkerView extends MarkerView {
    public String suffix;
    public final TextView occupancyText;
    public final TextView bottomRateText;
    public final List<MarketAnalysisData> metrics;
    public final List<BottomRateMarker> markers;

    public BottomRateMarkerView(Context context, int resId, List<MarketAnalysisData> metrics, List<BottomRateMarker> markers, LineChart lineChart, String suffix) {
        super(context, resId);
        this.metrics = metrics;
        this.markers = markers;
        this.suffix = suffix;
        setChartView(lineChart);

        // suffix must not be null, since length() is called on it; a non-empty one such as "km"
        // becomes " km".
        if(suffix.length() > 0) {
            this.suffix = ' ' + this.suffix;
        }

        View viewById= this.findViewById(R.id.txtOccupancy);
        occupancyText = (TextView) viewById;

        viewById = this.findViewById(R.id.txtBottomRate);
        bottomRateText = (TextView) viewById;
    }

    @Override
    public void refreshContent(Entry chartPoint, Highlight rangeHighlight) {
        // x is truncated to an int index into both lists, so they must line up entry by entry; x =
        // 3.0 reads element 3 of each.
        int index = (int) chartPoint.getX();
        MarketAnalysisData marketAnalysisData = metrics.get(index);
        BottomRateMarker bottomRateMarker = null;
        if (this.markers != null) {
            bottomRateMarker = this.markers.get(index);
        }
        StringBuilder builder = new StringBuilder();
        TextView textView = occupancyText;
        // A null metrics entry shows the text "null%".
        builder.append(String.valueOf(marketAnalysisData != null ? marketAnalysisData.occupancy : null));
        builder.append('%');
        textView.setText(builder.toString());
        textView = this.bottomRateText;
        String formattedRate;
        if (bottomRateMarker != null) {
            Double bottomRate = bottomRateMarker.getBottomRate();
            formattedRate = CurrencyParser.format(bottomRate);
        } else {
            formattedRate = CurrencyParser.format(null);
        }
        textView.setText(formattedRate);
        // Runs after both texts are set so the base marker measures itself around the new content.
        super.refreshContent(chartPoint, rangeHighlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centers the marker over the point and lifts it by its full height: a 200 by 80 view gets
        // (-100, -80).
        return new MPPointF(-(getWidth() / 2), -this.getHeight());
    }
}
