package unnamed;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.IHighlighter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Turns a touch point on a pie or radar chart into a highlight. Subclasses decide what a highlight
 * at a given index contains.
 */
public abstract class ChartHighlighter <T extends PieRadarChartBase> implements IHighlighter {

    public T mChart;

    public List<Highlight> mHighlightBuffer = new ArrayList<Highlight>();

    public ChartHighlighter(T chart) {
        this.mChart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {

        float touchDistanceToCenter = mChart.distanceToCenter(x, y);

        // A touch whose distanceToCenter value exceeds getRadius() gives no highlight.
        if (touchDistanceToCenter > mChart.getRadius()) {
            return null;
        } else {

            float angle = mChart.getAngleForPoint(x, y);

            // pie charts scale the angle by a fixed factor of 1
            if (mChart instanceof PieChart) {
                // Throws NullPointerException when the chart has no animator, even though the
                // division below leaves the angle unchanged.
                Objects.requireNonNull(mChart.getAnimator());
                angle /= 1.0F;
            }

            int index = mChart.getIndexForAngle(angle);

            // check if the index is valid
            if (index < 0 || index >= mChart.getData().getMaxEntryCountSet().getEntryCount()) {
                return null;
            } else {
                return getHighlightAt(index, x, y);
            }
        }
    }

    /**
     * Returns the highlight for the given index and touch position.
     *
     * @param index
     * @param x
     * @param y
     * @return
     */
    public abstract Highlight getHighlightAt(int index, float x, float y);
}
