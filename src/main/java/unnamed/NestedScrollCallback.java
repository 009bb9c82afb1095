/*
 * Nested-scrolling parent contract with an onNestedScroll overload that also takes a consumed
 * array alongside the consumed and unconsumed deltas.
 */
package unnamed;

import androidx.core.view.NestedScrollingParent2;

import android.view.View;

public interface NestedScrollCallback extends NestedScrollingParent2 {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
