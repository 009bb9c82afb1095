/*
 * Gives a view an elevation StateListAnimator. Elevation animates to zero while the view is
 * enabled, liftable and not lifted, and to dipValue while it is otherwise enabled. In any other
 * state it snaps to zero.
 */
package unnamed;

import com.google.android.material.R;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

public class ElevationAnimatorHelper {

    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

    public static void applyElevationAnimator(View view, float dipValue) {
        final int duration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);

        final StateListAnimator animator = new StateListAnimator();

        // enabled, liftable and not lifted
        final int[] stateList1 =
                new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted};
        final Animator animator1 =
                ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(duration);
        // States are matched in the order they were added and the first match wins, so this
        // narrower entry must come before the plain enabled one or it would never apply.
        animator.addState(stateList1, animator1);

        // enabled
        final int[] stateList2 = new int[]{android.R.attr.state_enabled};
        final Animator animator2 =
                ObjectAnimator.ofFloat(view, "elevation", dipValue).setDuration(duration);
        animator.addState(stateList2, animator2);

        // any other state
        final int[] stateList3 = new int[]{};
        // An empty state set matches any state, which makes this the last-resort entry; the zero
        // duration makes the drop immediate.
        final Animator animator3 = ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(0);
        animator.addState(stateList3, animator3);

        view.setStateListAnimator(animator);
    }
}
