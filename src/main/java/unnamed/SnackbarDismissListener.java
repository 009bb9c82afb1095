/*
 * Animator listener that, when the animation ends, passes the stored dismiss event code to a
 * method on the bar. That handling therefore runs only after the animation finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarDismissListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int dismissEvent;

    public SnackbarDismissListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.bar = baseTransientBottomBar;
        this.dismissEvent = i;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.bar.FODLQAMBMF(this.dismissEvent);
    }
}
