/*
 * Drives an indeterminate linear progress animation. An ObjectAnimator moves animationFraction
 * from 0 to 1 every 333 ms and repeats forever. The ANIMATION_FRACTION setter turns each value
 * into six segment positions and asks the drawable to redraw. The colors sit in an int array.
 * resetColors fills it with the first spec color and flags a pending change, and the next frame
 * whose position 3 is below 1 shifts the colors along and inserts the spec color at colorIndex.
 * onStart builds the animator once and starts it; reset cancels it.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class IndeterminateProgressDrawable extends MenuWrapperBase {
  /** Access through getter and setter to follow Animatable's Property class. */
  public static final Property<IndeterminateProgressDrawable, Float> ANIMATION_FRACTION =
          new Property<IndeterminateProgressDrawable, Float>(Float.class, "animationFraction") {
            @Override
            public Float get(IndeterminateProgressDrawable object) {
              return object.animationFraction;
            }

            @Override
            public void set(
                    IndeterminateProgressDrawable object, Float value) {
              object.animationFraction = value;
              // Turns the fraction into elapsed milliseconds of the 333 ms cycle, e.g. 0.5 gives
              // (int) 166.5 = 166.
              int playtime = (int) (value * 333); // 333 is the duration.
              ((float[]) object.segmentPositions)[0] = 0.0F;
              float fraction = object.fractionInRange(playtime, 0, 667);
              float[] positions = (float[]) object.segmentPositions;
              // Positions 1 and 2 get the same eased value, and so do 3 and 4 below, while 0 and 5
              // stay fixed at 0 and 1.
              positions[1] = positions[2] = object.interpolator.getInterpolation(fraction);
              float[] positions1 = (float[]) object.segmentPositions;
              // Uses the same interpolator with the fraction moved forward by a fixed offset.
              positions1[3] = positions1[4] = object.interpolator.getInterpolation(fraction + 0.49925038F);
              float[] positions2 = (float[]) object.segmentPositions;
              positions2[5] = 1.0F;
              // Colors shift once per pending flag, and only on a frame where position 3 is still
              // below 1.
              if (object.colorChangePending && positions2[3] < 1.0F) {
                // Shift the colors and take the next one from the spec.
                int[] colors = (int[]) object.subMenuWrappers;
                // Shifting from the end keeps the older colors: slot 2 takes the old slot 1, and
                // slot 1 takes the old slot 0.
                colors[2] = colors[1];
                colors[1] = colors[0];
                // The new color has the drawable's current alpha applied before it goes into slot
                // 0.
                colors[0] = AlphaColors.applyAlpha(object.spec.indicatorColors[object.colorIndex], ((ProgressDrawable) object.context).alpha);
                object.colorChangePending = false;
              }
              ((ProgressDrawable) object.context).invalidateSelf();
            }
          };

  /**
   * Starts at 1, so the first shift after construction or a reset reads indicatorColors[1] unless
   * colorIndex is changed in between.
   */
  public int colorIndex = 1;
  public final ProgressSpec spec;
  public float animationFraction;
  public ObjectAnimator animator;
  public EasingInterpolator interpolator;
  // Flag of whether indeterminate colors should change in the next animation cycle.
  public boolean colorChangePending;

  public IndeterminateProgressDrawable(LinearProgressIndicatorSpec linearProgressSpec) {
    super(3);
    this.spec = linearProgressSpec;
    interpolator = new EasingInterpolator();
  }

  /** Resets the colors back to start. */
  public void resetColors() {
    // Setting the pending flag lets the setter's shift block run on a following frame.
    colorChangePending = true;
    colorIndex = 1;
    // infinite count mode always use the first color.
    Arrays.fill((int[]) this.subMenuWrappers,
            AlphaColors.applyAlpha(spec.indicatorColors[0], ((ProgressDrawable) context).alpha));
  }

  @Override
  public void reset() {
    if (animator != null) {
      animator.cancel();
    }
  }

  @Override
  public void onStart() {
    // The animator is created only on the first start and reused afterwards, so the listener is
    // added once.
    if (animator == null) {
      animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0f, 1f);
      animator.setDuration(333);
      animator.setInterpolator(null); // linear
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.addListener(
              new AnimationRepeatListener(this));
    }
    // Colors are reset before every start, so each run begins with the first spec color in all
    // slots.
    resetColors();
    animator.start();
  }

  @Override
  public void onCancel() {
    // Only the colors are reset here; the animator is not canceled.
    resetColors();
  }

  @Override
  public void apply(AnimationEndCallback callback) {}

  @Override
  public void onStop() {}

  @Override
  public void onFinish() {}

}
