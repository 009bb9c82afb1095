/*
 * Clips the drawing of all children to a rounded rectangle the size of the view. The radius is in
 * pixels, and a change redraws the view. The path is rebuilt on every dispatchDraw, so a change of
 * size needs no extra handling.
 */
package com.belmelio.grow.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * A LinearLayoutCompat whose content is clipped to rounded corners (the dashboards' share bars,
 * whose segments their callers add with LinearLayoutCompat weights). The corner radius defaults
 * to 8 dp.
 */
public class RoundCornerLinearLayout extends LinearLayoutCompat {
    /**
     * Kept as fields and reset in each pass, so dispatchDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public RoundCornerLinearLayout(Context context) {
        this(context, null);
    }

    public RoundCornerLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 8 dp to pixels: at density 3 the radius is 24 px.
        cornerRadius = 8f * context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Takes pixels, not dp.
     */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        bounds.set(0f, 0f, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // Restoring to the saved count keeps the clip on the children only, so nothing drawn after
        // this view is clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
