/*
 * Sets and reads a view's alpha through the transition-alpha methods when the runtime has them,
 * and falls back to ordinary alpha when it does not; refreshView and resetTransform do nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class AlphaTransitionCompat extends ViewReflector {
    /**
     * Static, so every instance shares it. The first NoSuchMethodError turns it off for the rest
     * of the process, and later calls go straight to the plain alpha methods.
     */
    public static boolean transitionAlphaSupported = true;

    @Override
    public void refreshView(View view) {
    }

    @Override
    @SuppressLint("NewApi")
    public void setAlpha(View view, float f) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(f);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(f);
    }

    @Override
    public void resetTransform(View view) {
    }

    @Override
    @SuppressLint("NewApi")
    public float getAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }
}
