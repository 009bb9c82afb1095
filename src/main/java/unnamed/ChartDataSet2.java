/*
 * Declares the queries a chart drawing pass makes on one set of entries of type T: value bounds,
 * colours and line styling, text formatting, visibility, and several ways to find entries by
 * index, x value or screen pixel.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public interface ChartDataSet2<T extends Entry> {

    void calcMinMaxY(float fromX, float toX);

    void setValueFormatter(ValueFormatter f);

    DashPathEffect getDashPathEffect();

    float getYMin();

    float getYMax();

    boolean isHighlightEnabled();

    int getColorCount();

    int getEntryCount();

    List<Integer> getColors();

    int getEntryPosition(int value);

    /**
     * Returns the position of the given Entry in the values-array of this
     * DataSet.
     */
    int getEntryIndex(T entry);

    T getEntryAt(int index);

    String getLabel();

    MPPointF getAxisDependency();

    int getCircleColorCount();

    List<Entry> getEntries();

    YAxis.AxisDependency getMode();

    int getColor(int index);

    float getXMin();

    float getFormSize();

    boolean isVisible();

    Entry getLastEntry();

    Typeface getTypeface();

    float getValueTextSize();

    boolean isDashedLine();

    float getLineWidth();

    ValueFormatter getValueFormatter();

    boolean isDrawIconsEnabled();

    /**
     * Picks a single entry near xValue; the library's Rounding value settles which neighbour is
     * taken when no entry sits exactly at that x, and closestToY is passed as a second criterion.
     */
    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    /**
     * Unlike getEntryForXValue, this returns a list, so several entries sharing one x value can
     * all come back.
     */
    List<T> getEntriesForXValue(float xValue);

    T getEntryForPixels(float x, float y);

    Entry getEntryForIndex(int index);

    boolean isDrawFilledEnabled();

    float getFormLineWidth();

}
