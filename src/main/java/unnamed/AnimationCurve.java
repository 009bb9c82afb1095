/*
 * Abstract interpolator that can also report its current value.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationCurve implements Interpolator {
    public abstract float currentValue();
}
