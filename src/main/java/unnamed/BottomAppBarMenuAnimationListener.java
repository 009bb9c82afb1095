/*
 * Animator listener that finishes a BottomAppBar menu change once an animation ends without being
 * cancelled. On end it applies the bar's pending menu resource if one is set, then runs a
 * BottomAppBarShowTask built from the stored menu view, resource id and animate flag. A cancel
 * before the end sets cancelled, and the end callback then does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarMenuAnimationListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int menuResId;
    public final boolean animate;

    /**
     * Needed because Android calls onAnimationEnd after onAnimationCancel too; this flag makes
     * that end call a no-op.
     */
    public boolean cancelled;

    public BottomAppBarMenuAnimationListener(
            BottomAppBar bottomAppBar, ActionMenuView menuView, int menuResId, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.menuResId = menuResId;
        this.animate = animate;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            int pendingMenu = bottomAppBar.VTTJLZCKHL;
            boolean shouldAnimateMenuItems = pendingMenu != 0;
            // Swap in the pending menu, if there is one, before the show task runs.
            if (pendingMenu != 0) {
                // Zeroed before the menu is rebuilt so a later end callback finds no pending menu
                // to apply again.
                bottomAppBar.VTTJLZCKHL = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.VDIRJYWUIF(pendingMenu);
            }
            BottomAppBarShowTask bottomAppBarShowTask = new BottomAppBarShowTask(bottomAppBar, menuView, menuResId, animate);
            // After a menu swap the task is posted to the menu view's message queue instead of
            // running synchronously; with no swap it runs at once.
            if (shouldAnimateMenuItems) {
                menuView.post(bottomAppBarShowTask);
            } else {
                bottomAppBarShowTask.run();
            }
        }
    }
}
