/*
 * Animator listener that calls the bar's UUUAVQWIJF when an animation ends; it has no cancel
 * check, so it also runs after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarAnimationListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarAnimationListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bar.UUUAVQWIJF();
    }
}
