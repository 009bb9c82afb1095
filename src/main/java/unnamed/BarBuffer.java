package unnamed;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Buffer holding the rectangles of the bars in the chart, computed from a data set.
 */
public class BarBuffer {
    /**
     * index in the buffer
     */
    public int index = 0;

    /**
     * float-buffer that holds the bar rectangles to draw, order: left,top,right,bottom,...
     */
    public final float[] buffer;

    public boolean inverted = false;

    public float phaseX = 1f;
    public float phaseY = 1f;
    public boolean vertical = false;
    public float barWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean inverted) {
        index = 0;
        this.buffer = new float[size];
        this.inverted = false;
        vertical = false;
        barWidth = 1f;

        this.inverted = inverted;
    }

    /**
     * Each call writes four floats and advances index by 4, so buffer needs four slots per
     * non-null entry drawn.
     */
    public void addVertex(float x1, float y1, float x2, float y2) {
        buffer[index++] = x1;
        buffer[index++] = y1;
        buffer[index++] = x2;
        buffer[index++] = y2;
    }

    public void buildBuffer(BarDataSet dataSet) {
        float barWidthHalf = barWidth / 2f;
        float bottom, top, left, right;
        float x;
        float y;

        // phaseX scales the entry count, e.g. 10 entries at 0.5 give 5 (i 0 to 4), and a
        // fractional 2.5 runs i 0 to 2.
        float dataSetSize = dataSet.getEntryCount() * phaseX;

        for (int i = 0; i < dataSetSize; i++) {
            BarEntry e = dataSet.getEntryForIndex(i);

            // A null entry writes nothing, so later bars move forward in the buffer.
            if (e == null)
                continue;

            x = e.getX();
            y = e.getY();

            left = x - barWidthHalf;
            right = x + barWidthHalf;

            if (inverted != vertical) {
                bottom = y >= 0 ? y : 0;
                top = y <= 0 ? y : 0;
            } else {
                top = y >= 0 ? y : 0;
                bottom = y <= 0 ? y : 0;
            }

            // multiply the height of the rect with the phase
            if (top > 0)
                top *= phaseY;
            else
                bottom *= phaseY;

            // E.g. x 3, y 4, barWidth 0.5, phaseY 1, not vertical gives left 2.75, top 4, right
            // 3.25, bottom 0.
            addVertex(left, top, right, bottom);
        }

        // The next build writes from the start again.
        index = 0;
    }
}
