/*
 * A Runnable that turns a stored view back on when run. Variant 0 makes the view clickable, and
 * every other variant sets it enabled. Each branch first null-checks the view through Kotlin's
 * Intrinsics.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.belmelio.grow.app.ui.home.HomeActivity;

public final class ViewEnabler2 implements Runnable {
    /**
     * Fixed at construction. The value 0 picks the clickable branch, and any other value,
     * including negatives and values above 4, enables the view.
     */
    public final int variant;

    public final View view;

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                View view = this.view;
                // This throws if the view is null, before the view is changed.
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setClickable(true);
                return;
            case 1:
                View view2 = this.view;
                int i = MenuFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(view2, "$this_apply");
                view2.setEnabled(true);
                return;
            case 2:
                View view3 = this.view;
                int i2 = HomeActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(view3, "$this_apply");
                view3.setEnabled(true);
                return;
            case 3:
                View view4 = this.view;
                Intrinsics.checkNotNullParameter(view4, "$this_apply");
                view4.setEnabled(true);
                return;
            case 4:
                View view5 = this.view;
                RefreshListener2 actionCallback2 = ReviewResponseBottomSheet.replyListener;
                Intrinsics.checkNotNullParameter(view5, "$this_apply");
                view5.setEnabled(true);
                return;
            // Reached for negative values and values of 5 or more, with the same effect as
            // variants 1 through 4.
            default:
                View view6 = this.view;
                Intrinsics.checkNotNullParameter(view6, "$this_apply");
                view6.setEnabled(true);
                return;
        }
    }

    /**
     * The view comes first and the variant second.
     */
    public ViewEnabler2(View view, int i) {
        this.variant = i;
        this.view = view;
    }
}
