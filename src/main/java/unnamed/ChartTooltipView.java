/*
 * Tooltip box for a chart: a vertical layout holding a 200dp-wide black content text and, below
 * it, an end-aligned semi-bold line in the chartPassed color. Callers set the content's text,
 * span, size, typeface and gravity, and show or hide the second line with setNextText. Each draw
 * fills a rounded rectangle over the padded area in the color given to setColor, and records the
 * view's screen position into the location array.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmelio.grow.app.R;

public final class ChartTooltipView extends LinearLayout {
    /**
     * Receives the screen x and y on every onDraw; getLocation returns this same array, not a
     * copy.
     */
    public int[] location = new int[2];
    public final RectF contentBounds;
    /**
     * Anti-aliased (flag 1) with round caps; its color comes only from setColor.
     */
    public final Paint strokePaint;
    public final TextView contentView;
    public final TextView nextView;

    public final TextView getMNextTextView() {
        return nextView;
    }

    public ChartTooltipView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 5dp of padding in pixels, truncated: at density 2.75 it is 13.
        int padding = (int) ((float) 5 * density);
        // LinearLayout skips onDraw by default; without this the rounded rectangle would never be
        // drawn.
        this.setWillNotDraw(false);
        this.setBackgroundResource(R.drawable.shape_dotted_red_white_rect);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.TOP);
        this.contentBounds = new RectF();
        this.strokePaint = new Paint(1);
        this.strokePaint.setStrokeCap(Cap.ROUND);
        ResourcesCompat.getFont(context, com.belmelio.grow.app.R.font.poppins_regular);
        Typeface fontBold = ResourcesCompat.getFont(context, com.belmelio.grow.app.R.font.poppins_semi_bold);
        this.contentView = new TextView(context);
        this.contentView.setTextColor(Color.BLACK);
        this.contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        this.contentView.setPadding(padding, padding, padding, padding);
        this.contentView.setGravity(Gravity.TOP);
        // Fixed width of 200dp converted through densityDpi / 160; at 480 dpi that is 3 * 200 =
        // 600 pixels, while the height wraps the text.
        this.addView(contentView, new LinearLayout.LayoutParams((int) ((float) context.getResources().getDisplayMetrics().densityDpi / (float) 160 * 200.0f), LayoutParams.WRAP_CONTENT));
        this.nextView = new TextView(context);
        this.nextView.setGravity(Gravity.END);
        this.nextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        this.nextView.setTypeface(fontBold);
        this.nextView.setPadding(0, 0, padding, padding);
        this.nextView.setTextColor(ContextCompat.getColor(context, com.belmelio.grow.app.R.color.chartPassed));
        this.addView(nextView, new LinearLayout.LayoutParams((int) ((float) context.getResources().getDisplayMetrics().densityDpi / (float) 160 * 200.0f), LayoutParams.WRAP_CONTENT));
    }

    public final void setContentTextSize(int textSize) {
        this.contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
    }

    public final void setContentTypeFace(Typeface typeface) {
        this.contentView.setTypeface(typeface);
    }

    public final void setContentText(String contentText) {
        this.contentView.setText(contentText);
    }

    public final void setContentSpan(Spannable contentSpan) {
        this.contentView.setText(contentSpan);
    }

    public final void setContentGravity(int gravity) {
        this.contentView.setGravity(gravity);
    }

    public final void setTitle(String title) {
    }

    public final void setTitleTextSize(int textSize) {
    }

    public final void setTitleTypeFace(Typeface typeface) {
    }

    /**
     * invalidate schedules onDraw so the new color shows at once.
     */
    public final void setColor(int color) {
        this.strokePaint.setColor(color);
        this.invalidate();
    }

    public final int[] getLocation() {
        return this.location;
    }

    /**
     * The array needs at least two elements, since onDraw writes x and y into it through
     * getLocationOnScreen.
     */
    public final void setLocation(int[] location) {
        this.location = location;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.getLocationOnScreen(this.location);
        // Bounds are the view's size minus this view's own padding on each side.
        this.contentBounds.set((float) this.getPaddingLeft(), (float) this.getPaddingTop(), (float) (this.getWidth() - this.getPaddingRight()), (float) (this.getHeight() - this.getPaddingBottom()));
        // Density is truncated before multiplying, so density 2.75 gives a radius of 2 * 5 = 10,
        // not 13.
        int radius = (int) this.getResources().getDisplayMetrics().density * 5;
        // Drawn before the children are dispatched, so the rectangle lies under the two text
        // views.
        canvas.drawRoundRect(this.contentBounds, (float) radius, (float) radius, this.strokePaint);
    }

    public final void setNextText(String text) {
        // Null or empty text hides the view; non-empty text sets the text and shows the view.
        boolean isEmpty = text == null || text.length() == 0;
        if (isEmpty) {
            nextView.setVisibility(GONE);
        } else {
            nextView.setText(text);
            nextView.setVisibility(VISIBLE);
        }
    }
}
