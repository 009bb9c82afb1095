/*
 * Switches a host between compact and normal layout whenever a watched view is laid out. It
 * compares the host's inner size with the space its container and groups need. When the compact
 * state flips, it posts an EndIconUpdateRunnable. When the width changes while the host is not
 * compact, it posts a ScrollTask. Posting defers both follow-ups until after the current layout
 * pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final AnimationHost owner;

    public LayoutChangeListener(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        AnimationHost this$0 = owner;
        boolean updated = false;
        // Host size with its padding removed is the space available to the content.
        int targetWidth = (this$0.hostView.getWidth() - this$0.hostView.getPaddingLeft()) - this$0.hostView.getPaddingRight();
        int targetHeight = (this$0.hostView.getHeight() - this$0.hostView.getPaddingBottom()) - this$0.hostView.getPaddingTop();
        int horizontalPadding;
        int containerWidth = AnimationHost.measureWidth(this$0.container);
        ViewGroup viewGroup = this$0.container;
        int paddingStart = 0;
        // A null container contributes no padding. The measure helpers receive it as is.
        if (viewGroup == null) {
            horizontalPadding = 0;
        } else {
            horizontalPadding = viewGroup.getPaddingLeft() + viewGroup.getPaddingRight();
        }
        int containerWidth2 = containerWidth - horizontalPadding;
        int containerHeight = AnimationHost.measureHeight(this$0.container);
        ViewGroup viewGroup2 = this$0.container;
        if (viewGroup2 != null) {
            paddingStart = viewGroup2.getPaddingTop() + viewGroup2.getPaddingBottom();
        }
        int containerContentHeight = containerHeight - paddingStart;
        int startBodyWidth = AnimationHost.measureWidth(this$0.startGroup);
        int endBodyWidth = AnimationHost.measureWidth(this$0.endGroup);
        // Needed width is the larger of the container's inner width and the start and end groups
        // side by side. For example, max(260, 100 + 150) gives 260.
        int totalContentWidth = Math.max(containerWidth2, endBodyWidth + startBodyWidth);
        // Needed height counts the bottom group twice. For example, 120 plus 2 × 30 gives 180, so
        // a host 200 tall is not compact on height.
        int totalContentHeight = containerContentHeight + (AnimationHost.measureHeight(this$0.bottomGroup) * 2);
        // Equality counts as too small: an inner width exactly equal to the needed width makes the
        // host compact.
        if (targetWidth <= totalContentWidth || targetHeight <= totalContentHeight) {
            updated = true;
        }
        // The update is posted only when the state actually changes, not on every layout.
        if (this$0.isCompact != updated) {
            this$0.isCompact = updated;
            v.post(new EndIconUpdateRunnable(this$0, 8));
        }
        // Compares old and new frame widths, so a move that keeps the width triggers no scroll.
        if ((right - left != oldRight - oldLeft) && !this$0.isCompact) {
            v.post(new ScrollTask(this$0, 1));
        }
    }
}
