/*
 * Sets a view's transition visibility, deferring to the superclass on API 28 and otherwise calling
 * the View method directly.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class TransitionVisibilityImpl extends TransitionVisibility {
    public static boolean sTransitionVisibilityAvailable = true;

    @Override
    @SuppressLint("NewApi")
    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, visibility);
        } else if (sTransitionVisibilityAvailable) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                sTransitionVisibilityAvailable = false;
            }
        }
    }
}
