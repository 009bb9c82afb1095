/*
 * Animates a TextView's uniform scale between two scenes. Both capture callbacks store the view's
 * current horizontal scale under one key. createAnimator then reads those values, defaulting to 1
 * when absent, and builds a float animator that writes each frame's value to both the X and Y
 * scale of the end view.
 */
package unnamed;


import androidx.transition.TransitionValues;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;

import java.util.Map;

public class TextScaleTransition extends Transition {

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        this.captureValues(transitionValues);
    }

    public final void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Only scaleX is stored; the animator later writes the same value to both axes, so a
            // differing scaleY on the end view is overwritten.
            transitionValues.values.put("android:textscale:scale", textView.getScaleX());
        }

    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        ValueAnimator animator = null;
        // Returns null, meaning no animation, unless both the start and end views are TextViews.
        if (startValues != null && endValues != null && startValues.view instanceof TextView) {
            View endView = endValues.view;
            if (endView instanceof TextView) {
                TextView textView = (TextView) endView;
                Map<String, Object> startValuesMap = startValues.values;
                Map<String, Object> endValuesMap = endValues.values;
                float startScale;
                // A missing value counts as scale 1; for example, a start of 1 and an end of 0.5
                // animate the text down to half size.
                if (startValuesMap.get("android:textscale:scale") != null) {
                    startScale = (Float) startValuesMap.get("android:textscale:scale");
                } else {
                    startScale = 1.0F;
                }

                float endScale;
                if (endValuesMap.get("android:textscale:scale") != null) {
                    endScale = (Float) endValuesMap.get("android:textscale:scale");
                } else {
                    endScale = 1.0F;
                }

                // Equal scales need no animator, and returning null lets the transition skip this
                // view.
                if (startScale == endScale) {
                    return null;
                }

                animator = ValueAnimator.ofFloat(startScale, endScale);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator it) {
                        float scale = (Float) it.getAnimatedValue();
                        // Writes the same value to both axes, so the text grows or shrinks evenly.
                        textView.setScaleX(scale);
                        textView.setScaleY(scale);
                    }
                });
            }
        }

        return animator;
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        this.captureValues(transitionValues);
    }

}
