/*
 * Base for chart data sets that draw highlight indicator lines. It keeps the highlight color, the
 * vertical and horizontal indicator switches and the line width in public fields, and returns them
 * through the chart library's highlight interface getters with no dash effect.
 */
package unnamed;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.Utils;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.List;

public abstract class BaseLineDataSet<T extends Entry> extends BarLineScatterCandleBubbleDataSet<T> implements ILineScatterCandleRadarDataSet<T> {
    public int color;
    public boolean drawEnabled;
    public boolean highlightEnabled;
    public float lineWidth;

    public BaseLineDataSet(List<T> list, String name) {
        super(list, name);
        // Color.rgb packs the triple (255, 187, 115) with full alpha; this is the default
        // highlight color.
        this.color = Color.rgb(255, 187, 115);
        this.drawEnabled = true;
        this.highlightEnabled = true;
        this.lineWidth = 0.5f;
        // The stored width is 0.5 passed through Utils.convertDpToPixel, not the raw 0.5.
        this.lineWidth = Utils.convertDpToPixel(0.5f);
    }

    @Override
    public int getHighLightColor() {
        return this.color;
    }

    @Override
    public DashPathEffect getDashPathEffectHighlight() {
        return null;
    }

    @Override
    public float getHighlightLineWidth() {
        return this.lineWidth;
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        // drawEnabled drives the vertical indicator and highlightEnabled the horizontal one; both
        // start true in the constructor.
        return this.drawEnabled;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return this.highlightEnabled;
    }
}
