/*
 * Measures as an ordinary TextView with the two measure specs exchanged and reports the result
 * transposed. It then draws the text layout on a rotated canvas, so lines laid out horizontally
 * fill the tall view.
 */
package com.belmelio.grow.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn turned a quarter turn counter-clockwise, reading bottom to top (the y-axis
 * captions of the market analysis charts). It measures with width and height swapped.
 */
public class VerticalTextView extends AppCompatTextView {
    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The given height acts as the width: in a 40 px wide, 200 px tall slot the text wraps at
        // 200 px, and a measured 200×40 is reported as 40×200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // super.onDraw is not called, so the paint takes the current state's text color here.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        canvas.save();
        // Moving the origin to the bottom-left and turning -90° makes the canvas x axis point up,
        // so the text runs bottom to top.
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        // The padding offsets are applied in the rotated frame.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        if (getLayout() != null) {
            getLayout().draw(canvas);
        }
        canvas.restore();
    }
}
