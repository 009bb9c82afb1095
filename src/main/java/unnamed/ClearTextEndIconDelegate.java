/*
 * Controls an end icon that clears its EditText when clicked and is shown only while the field
 * holds text and either the field or the icon has focus. onDetach builds both animators: a 150 ms
 * scale from 0.8 played with a 100 ms fade-in, and a 100 ms fade-out. It must run before
 * updateIconAnimation, which uses both animators. Focus changes, text changes and end-icon changes
 * all lead to updateIconAnimation, with either isTextInputActive or the given flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public class ClearTextEndIconDelegate extends EndIconDelegate {

  public EditText editText;
  public AnimatorSet showAnimator;

  public final View.OnClickListener clickListener =
      view -> {
        editText.setText(null);
      };
  public final View.OnFocusChangeListener focusChangeListener =
      (view, hasFocus) -> updateIconAnimation(isTextInputActive());

  public ValueAnimator hideAnimator;

  public ClearTextEndIconDelegate(com.google.android.material.textfield.CVQETDZLKC layout) {
    super(layout);
  }

  @Override
  public void onDetach() {
    // Animator for scaling in the clear text icon.
    ValueAnimator animator = ValueAnimator.ofFloat(0.8f, 1f);
    animator.setInterpolator(AnimationInterpolators.linearOutSlowInInterpolator);
    animator.setDuration(150);
    animator.addUpdateListener(
        animation -> {
          float scale = (float) animation.getAnimatedValue();
          endIconView.setScaleX(scale);
          endIconView.setScaleY(scale);
        });

    // Animator for fading in the clear text icon.
    ValueAnimator alphaAnimator = createAnimator(0f, 1f);

    showAnimator = new AnimatorSet();
    showAnimator.playTogether(animator, alphaAnimator);
    // The icon is made visible when the show set starts, so the scale and fade-in are seen from
    // the first frame.
    showAnimator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationStart(Animator animation) {
            textInputLayout.setEndIconVisible(true);
          }
        });

    hideAnimator = createAnimator(1f, 0f);
    // The icon is hidden only when the fade-out ends, so it stays visible while fading.
    hideAnimator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            textInputLayout.setEndIconVisible(false);
          }
        });
  }

  @Override
  public void onEndIconChanged(boolean isVisible) {
    // Animates only when endLayout.suffixText is set; afterTextChanged uses the opposite test.
    if (endLayout.suffixText == null) {
      return;
    }

    updateIconAnimation(isVisible);
  }

  @Override
  public void setEditText(EditText editText) {
    this.editText = editText;

    // Sets visibility at once, without animating, from the current focus and text state.
    textInputLayout.setEndIconVisible(isTextInputActive());
  }

  @Override
  public void onStart() {
    if (editText != null) {
      // The listener is attached on a later pass of the field's message queue, and editText is
      // checked again because it can be replaced or cleared before the posted runnable runs.
      editText.post(
          () -> {
            if (editText != null) {
              editText.setOnFocusChangeListener(focusChangeListener);
            }
          });
    }
  }

  public final ValueAnimator createAnimator(float... values) {
    ValueAnimator animator = ValueAnimator.ofFloat(values);
    animator.setInterpolator(AnimationInterpolators.linearInterpolator);
    animator.setDuration(100);
    animator.addUpdateListener(
        animation -> {
          float alpha = (float) animation.getAnimatedValue();
          endIconView.setAlpha(alpha);
        });

    return animator;
  }

  @Override
  public int getIconType() {
    return R.string.clear_text_end_icon_content_description;
  }

  @Override
  public int getIconDrawableRes() {
    return R.drawable.mtrl_ic_cancel;
  }

  @Override
  public View.OnClickListener getOnClickListener() {
    return clickListener;
  }

  @Override
  public View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
    return focusChangeListener;
  }

  @Override
  public View.OnFocusChangeListener getOnEndIconFocusChangeListener() {
    return focusChangeListener;
  }

  public final void updateIconAnimation(boolean shouldBeVisible) {
    boolean endIconVisible = endLayout.isEndIconVisible();
    // When the icon is already in the requested state the animation jumps to its end.
    boolean needsReset = endIconVisible == shouldBeVisible;
    if (shouldBeVisible && !showAnimator.isRunning()) {
      hideAnimator.cancel();
      showAnimator.start();
      if (needsReset) {
        showAnimator.end();
      }
    } else if (!shouldBeVisible) {
      showAnimator.cancel();
      hideAnimator.start();
      if (needsReset) {
        hideAnimator.end();
      }
    }
  }

  /**
   * False when no field is attached, when neither the field nor the icon has focus, or when the
   * text is empty.
   */
  public final boolean isTextInputActive() {
    return editText != null
        && (editText.hasFocus() || endIconView.hasFocus())
        && editText.getText().length() > 0;
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (endLayout.suffixText != null) {
      return;
    }
    updateIconAnimation(isTextInputActive());
  }
}
