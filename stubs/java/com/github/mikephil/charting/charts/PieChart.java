// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;

/** Draws the entries of the pie data set as slices, with an optional hole and centre text. */
public class PieChart extends PieRadarChartBase<PieData> {
    private float holeRadiusPercent = 50f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private boolean usePercentValues = false;
    private boolean drawEntryLabels = true;
    private CharSequence centerText = "";
    private float[] drawAngles = new float[0];
    private float[] absoluteAngles = new float[0];

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setHoleRadius(float percent) { holeRadiusPercent = percent; }
    public float getHoleRadius() { return holeRadiusPercent; }
    /**
     * This body is empty, so no translucent ring is drawn, unlike the library, which draws one
     * around the hole.
     */
    public void setTransparentCircleRadius(float percent) {}
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return usePercentValues; }
    /**
     * This flag is stored but never read: this stub draws no entry labels or values, so
     * usePercentValues changes nothing either.
     */
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }
    public CharSequence getCenterText() { return centerText; }
    /**
     * This clears the text itself, where the library keeps the text and only hides it, so enabling
     * again brings nothing back.
     */
    public void setDrawCenterText(boolean enabled) { if (!enabled) centerText = ""; }

    @Override
    public float getRadius() { return Math.min(getWidth(), getHeight()) / 2f; }

    @Override
    public void notifyDataSetChanged() { calcAngles(); }

    private void calcAngles() {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        int n = set == null ? 0 : set.getEntryCount();
        drawAngles = new float[n];
        absoluteAngles = new float[n];
        float sum = mData == null ? 0f : mData.getYValueSum();
        float acc = 0f;
        for (int i = 0; i < n; i++) {
            drawAngles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            acc += drawAngles[i];
            absoluteAngles[i] = acc;
        }
    }

    @Override
    public int getIndexForAngle(float angle) {
        float a = ((angle - getRotationAngle()) % 360f + 360f) % 360f;
        for (int i = 0; i < absoluteAngles.length; i++) if (absoluteAngles[i] > a) return i;
        return -1;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (distanceToCenter(x, y) > getRadius()) return null;
        int index = getIndexForAngle(getAngleForPoint(x, y));
        if (index < 0 || mData == null || mData.getDataSet() == null || index >= mData.getDataSet().getEntryCount()) return null;
        Highlight h = new Highlight(index, mData.getDataSet().getEntryForIndex(index).getY(), 0);
        h.setDraw(x, y);
        return h;
    }

    @Override
    protected void drawData(Canvas canvas) {
        calcAngles();
        IPieDataSet set = mData.getDataSet();
        if (set == null) return;
        MPPointF c = getCenter();
        float r = getRadius();
        RectF box = new RectF(c.x - r, c.y - r, c.x + r, c.y + r);
        float start = getRotationAngle();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < drawAngles.length; i++) {
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawArc(box, start, drawAngles[i] * mAnimator.getPhaseY(), true, mRenderPaint);
            start += drawAngles[i];
        }
        if (drawHole) {
            mRenderPaint.setColor(holeColor);
            canvas.drawCircle(c.x, c.y, r * holeRadiusPercent / 100f, mRenderPaint);
        }
        if (centerText.length() > 0) {
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            mLabelPaint.setColor(Color.BLACK);
            canvas.drawText(centerText.toString(), c.x, c.y, mLabelPaint);
        }
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        MPPointF c = getCenter();
        int index = (int) high.getX();
        float r = getRadius() * 0.75f;
        float mid = getRotationAngle() + (index < absoluteAngles.length ? absoluteAngles[index] - drawAngles[index] / 2f : 0f);
        return new float[]{(float) (c.x + r * Math.cos(Math.toRadians(mid))), (float) (c.y + r * Math.sin(Math.toRadians(mid)))};
    }

    public PieEntry getEntryAt(int index) { return mData == null || mData.getDataSet() == null ? null : mData.getDataSet().getEntryForIndex(index); }
}
