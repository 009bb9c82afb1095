package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A first-use guide laid over the whole window: it dims the screen, cuts a hole around the target
 * view, draws an indicator line from the target and shows a message box with an optional title
 * and the guide text at the end of that line. A tap dismisses it (dismissType 1: only a tap on the
 * message box; 2 or any other value: a tap anywhere).
 */
public class TooltipView extends FrameLayout {
    /** 0: the box goes on whichever side of the target has more room; 1: below; 2: above. */
    public int gravityType;
    /** 1: only a tap on the message box dismisses; anything else: a tap anywhere. */
    public int dismissType;
    /** 0: a plain line; 1: a line ending in a dot at the target. */
    public int pointerType;
    /** Length of the indicator line in pixels. */
    public float indicatorHeight;
    public boolean isShowing;

    private final View target;
    private final LinearLayout messageBox;
    private final TextView titleView;
    private final TextView contentView;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    private final int[] location = new int[2];
    private final float density;

    public TooltipView(Context context, View target, AttributeSet attrs) {
        super(context, attrs);
        this.target = target;
        density = context.getResources().getDisplayMetrics().density;
        indicatorHeight = 50f * density;
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        dimPaint.setColor(Color.argb(153, 0, 0, 0));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2f * density);

        messageBox = new LinearLayout(context);
        messageBox.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * density);
        messageBox.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        messageBox.setBackground(background);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(16f);
        titleView.setVisibility(View.GONE);
        contentView = new TextView(context);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setTextSize(14f);
        messageBox.addView(titleView);
        messageBox.addView(contentView);
        int margin = (int) (16 * density);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, 0, margin, 0);
        addView(messageBox, params);
    }

    /** Sets the bold first line; null or empty hides it. */
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setContentText(CharSequence text) {
        contentView.setText(text);
    }

    /** Gravity of the guide text inside the message box, e.g. Gravity.END. */
    public void setContentGravity(int gravity) {
        contentView.setGravity(gravity);
        titleView.setGravity(gravity);
    }

    /** Removes the guide from the window. */
    public void dismiss() {
        isShowing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    private void updateTargetRect() {
        int[] own = new int[2];
        getLocationInWindow(own);
        if (target != null) {
            target.getLocationInWindow(location);
            targetRect.set(location[0] - own[0], location[1] - own[1],
                    location[0] - own[0] + target.getWidth(), location[1] - own[1] + target.getHeight());
        } else {
            targetRect.set(getWidth() / 2f, 0f, getWidth() / 2f, 0f);
        }
    }

    private boolean boxBelow() {
        if (gravityType == 1) {
            return true;
        }
        if (gravityType == 2) {
            return false;
        }
        return targetRect.centerY() < getHeight() / 2f;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateTargetRect();
        int boxHeight = messageBox.getMeasuredHeight();
        int boxTop = boxBelow()
                ? (int) (targetRect.bottom + indicatorHeight)
                : (int) (targetRect.top - indicatorHeight - boxHeight);
        boxTop = Math.max(0, Math.min(boxTop, getHeight() - boxHeight));
        messageBox.layout(messageBox.getLeft(), boxTop, messageBox.getRight(), boxTop + boxHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), dimPaint);
        float radius = 4f * density;
        canvas.drawRoundRect(targetRect, radius, radius, clearPaint);
        float x = targetRect.centerX();
        boolean below = boxBelow();
        float start = below ? targetRect.bottom : targetRect.top;
        float end = below ? start + indicatorHeight : start - indicatorHeight;
        canvas.drawLine(x, start, x, end, linePaint);
        if (pointerType == 1) {
            canvas.drawCircle(x, start, 4f * density, linePaint);
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean onBox = event.getX() >= messageBox.getLeft() && event.getX() <= messageBox.getRight()
                    && event.getY() >= messageBox.getTop() && event.getY() <= messageBox.getBottom();
            if (dismissType != 1 || onBox) {
                dismiss();
            }
        }
        return true;
    }
}
