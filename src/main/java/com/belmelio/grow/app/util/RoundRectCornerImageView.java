/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view. The
 * constructor reads the corner radius once from layout attributes and creates the path. onDraw
 * rebuilds the path only when the view size differs from the cached bounds, then clips the canvas
 * before the image is drawn.
 */
package com.belmelio.grow.app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belmelio.grow.app.R;

public final class RoundRectCornerImageView extends AppCompatImageView {
   /**
    * Corner radius in pixels, used for both the x and y radius. It stays 0, giving square corners,
    * when no attributes are given or the attribute is absent.
    */
   public int cornerRadius;
   public Path clipPath;
   public RectF bounds;

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();

        try {
            // The rounded clip path is built on the first draw and rebuilt when the size changes
            if (this.bounds == null || this.bounds.width() != this.getWidth() || this.bounds.height() != this.getHeight()) {
                // Bounds are taken from the current size of the view.
                this.bounds = new RectF(0.0F, 0.0F, this.getWidth(), this.getHeight());
                // The path is null only if the constructor failed before creating it, and then the
                // image is drawn without a clip.
                if (this.clipPath != null) {
                    this.clipPath.reset();
                    this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                }
            }

            if (this.clipPath != null) {
                canvas.clipPath(this.clipPath);
            }

            // The clip must be in place before the superclass draws, so the image is cut to the
            // rounded shape. The save and restore pair keeps the clip from affecting later drawing
            // on the same canvas.
            super.onDraw(canvas);
            canvas.restore();
        } catch (Exception e) {
            ;
        }
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        try {
            if (attrs != null) {
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRectCornerImageView);
                // Index 0 is the first entry of the RoundRectCornerImageView styleable.
                // getDimensionPixelSize converts the dimension to whole pixels and defaults to 0.
                this.cornerRadius = a.getDimensionPixelSize(0, 0);
                a.recycle();
            }

            this.clipPath = new Path();
        } catch (Exception e) {
            ;
        }

    }
}
