/*
 * Computes how far a view's transition timing is shifted, growing with the view's distance from
 * the transition epicenter, or from the scene root's on-screen centre when there is none, relative
 * to the scene root's diagonal. For a 300 by 400 root the diagonal is 500, so a view 250 away
 * gives a fraction of 0.5. A 300 ms duration then yields 300 / 3 * 0.5 = 50, or -50 when the start
 * values are measured.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;

public class CircularPropagation extends ViewPropagation {
    @Override
    public long calculateDuration(ViewGroup sceneRoot, Transition transition, ViewValues startValues, ViewValues endValues) {
        if (startValues == null && endValues == null) {
            return 0L;
        }
        // Stays -1 unless end values exist and hasPosition reports non-zero for the start values;
        // then the end values are measured and the sign turns positive.
        int propagationSpeed = -1;

        // Pick whichever has a view for position....
        if (endValues != null && hasPosition(startValues) != 0) {
            startValues = endValues;
            propagationSpeed = 1;
        }
        final int left = getViewCoordinate(startValues, 0);
        final int top = getViewCoordinate(startValues, 1);
        final Rect epicenter = transition.getEpicenter();
        final int px;
        final int py;
        if (epicenter != null) {
            px = epicenter.centerX();
            py = epicenter.centerY();
        } else {
            final int[] loc = new int[2];
            sceneRoot.getLocationOnScreen(loc);
            px = Math.round(sceneRoot.getTranslationX() + (sceneRoot.getWidth() / 2 + loc[0]));
            py = Math.round(sceneRoot.getTranslationY() + (sceneRoot.getHeight() / 2 + loc[1]));
        }
        final float dx = (float) px - left;
        final float dy = (float) py - top;
        final float distance = (float) Math.sqrt(dy * dy + dx * dx);
        final float maxDistance;
        {
            final float a = sceneRoot.getWidth() - (float) 0.0;
            final float b = sceneRoot.getHeight() - (float) 0.0;
            maxDistance = (float) Math.sqrt(b * b + a * a);
        }
        float distanceFraction = distance / maxDistance;
        long duration = transition.getDuration();
        // A negative duration is treated as unset and replaced by 300.
        if (duration < 0) {
            duration = 300;
        }
        final float durationFloat = duration;
        return Math.round(durationFloat * propagationSpeed / (float) 3 * distanceFraction);
    }
}
