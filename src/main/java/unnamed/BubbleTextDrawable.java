/*
 * Draws a rounded text bubble whose arrow keeps pointing at an anchor view while the bubble itself
 * shifts to stay inside the visible frame. layoutChangeListener, once attached to the anchor,
 * records the anchor's screen x and the window's visible frame. computeArrowOffset turns those
 * values into a horizontal shift. draw applies that shift to the whole bubble, and createShape
 * applies it, negated and clamped, to the arrow. onBoundsChange rebuilds the shape, and draw
 * scales about a pivot before it paints the shape and the centered text.
 */
package unnamed;


import com.google.android.material.shape.CornerSize;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class BubbleTextDrawable extends BaseShapeDrawable implements FontTextMeasurer.FontChangeListener {

    public final Context context;

    public CharSequence text;

    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final FontTextMeasurer textHelper = new FontTextMeasurer(this);

    public int horizontalPadding;

    public int minWidth;

    public int minHeight;

    public int radius;

    public int edgeMargin;

    public int anchorScreenX;

    /**
     * Refreshes the anchor position and the display frame on every layout, and later draws and
     * shape rebuilds read these values.
     */
    public final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view,
                 int left,
                 int top,
                 int right,
                 int bottom,
                 int oldLeft,
                 int oldTop,
                 int oldRight,
                 int oldBottom) {
            BubbleTextDrawable drawable = BubbleTextDrawable.this;
            int[] anchorViewLocation = new int[2];
            view.getLocationOnScreen(anchorViewLocation);
            drawable.anchorScreenX = anchorViewLocation[0];
            view.getWindowVisibleDisplayFrame(drawable.displayFrame);
        }
    };

    public final Rect displayFrame = new Rect();

    public float scaleX = 1.0F;

    public float scaleY = 1.0F;

    /**
     * Sets the vertical scale pivot as a fraction of the height, so 0.5 scales about the center.
     */
    public float pivotYFraction = 0.5F;

    public float alpha = 1.0F;

    public BubbleTextDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        this.textHelper.paint.density = context.getResources().getDisplayMetrics().density;
        this.textHelper.paint.setTextAlign(Paint.Align.CENTER);
    }

    public final Shape createShape() {
        // Negated so that the arrow moves opposite to the bubble and stays over the anchor.
        float offset = -this.computeArrowOffset();
        double width = this.getBounds().width();
        double radiusValue = this.radius;
        // Keeps the arrow within the drawable's width
        float maxOffset = (float) (width - Math.sqrt(2.0) * radiusValue) / 2.0F;
        // For example, width 200 and radius 10 give maxOffset (200 - 14.14) / 2 = 92.93, so an
        // offset of 136 is clamped to 92.93.
        float clampedOffset = Math.min(Math.max(offset, -maxOffset), maxOffset);
        return new ArrowShape(new CornerSize(this.radius), clampedOffset);
    }

    // FontChangeListener
    @Override
    public void onFontChanged() {
        invalidateSelf();
    }

    public final float computeArrowOffset() {
        int offset;
        // Right overflow: frame right 1080, bounds right 300, anchor x 900 and margin 16 give
        // -136, which shifts the bubble 136 px left.
        if (this.displayFrame.right - this.getBounds().right - this.anchorScreenX - this.edgeMargin < 0) {
            offset = this.displayFrame.right - this.getBounds().right - this.anchorScreenX - this.edgeMargin;
        } else {
            // Left overflow: frame left 0, bounds left 0, anchor x 8 and margin 16 give 8, a shift
            // to the right. When neither side overflows, there is no shift.
            if (this.displayFrame.left - this.getBounds().left - this.anchorScreenX + this.edgeMargin <= 0) {
                return 0.0F;
            }
            offset = this.displayFrame.left - this.getBounds().left - this.anchorScreenX + this.edgeMargin;
        }
        return offset;
    }

    @Override
    public void draw(Canvas canvas) {
        // The save and restore pair confines the scale and translate to this drawable's own
        // painting.
        canvas.save();
        float arrowOffset = computeArrowOffset();
        double bottomShift = (double) this.radius;
        // Moves the bubble up by radius·(√2 − 1), which is about 4.14 px for radius 10.
        float curveShift = (float) (-(Math.sqrt((double) 2.0F) * (double) this.radius - bottomShift));
        float pivotX = this.getBounds().left + this.getBounds().width() * 0.5F;
        float pivotY = this.getBounds().top + (this.getBounds().height() * this.pivotYFraction);
        canvas.scale(this.scaleX, this.scaleY, pivotX, pivotY);
        canvas.translate(arrowOffset, curveShift);
        super.draw(canvas);
        if (this.text != null) {
            Rect bounds = this.getBounds();
            float centerY = (float) bounds.centerY();
            this.textHelper.paint.getFontMetrics(this.fontMetrics);
            Paint.FontMetrics metrics = this.fontMetrics;
            // Computes the baseline that centers the glyphs vertically. Ascent is negative, so
            // centerY 50, ascent -20 and descent 5 give 57.
            int textCenterY = (int) (centerY - (metrics.descent + metrics.ascent) / 2.0F);
            if (this.textHelper.font != null) {
                // When a font is set, it is applied with the current drawable state and alpha is
                // scaled from 0–1 to 0–255. Without a font, the paint is used as it is.
                this.textHelper.paint.drawableState = this.getState();
                this.textHelper.font.apply(this.context, this.textHelper.paint, this.textHelper.fontCallback);
                this.textHelper.paint.setAlpha((int) (alpha * 255.0F));
            }

            canvas.drawText(this.text, 0, this.text.length(), (float) bounds.centerX(), (float) textCenterY, this.textHelper.paint);
        }

        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) Math.max(this.textHelper.paint.getTextSize(), (float) this.minHeight);
    }

    @Override
    public int getIntrinsicWidth() {
        // For example, padding 8 and text 40 px wide give 56, unless minWidth is larger. Null text
        // counts as width 0.
        float padding = (float) (this.horizontalPadding * 2);
        CharSequence currentText = this.text;
        return (int) Math.max(padding + (currentText == null ? 0.0F : this.textHelper.measureWidth(currentText.toString())), (float) this.minWidth);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        ShapeState state = this.stateHolder.shapeState;
        ShapeState.Builder builder = new ShapeState.Builder(state);
        // The arrow clamp depends on the new width, so the shape is rebuilt before invalidating.
        builder.shape = this.createShape();
        state = builder.build();
        this.stateHolder.shapeState = state;
        this.invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }
}
