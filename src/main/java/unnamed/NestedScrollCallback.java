package unnamed;

import android.view.View;

public interface NestedScrollCallback extends NestedScrollBase {
    /**
     * The consumed array lets the handler report how much scroll it used.
     */
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
