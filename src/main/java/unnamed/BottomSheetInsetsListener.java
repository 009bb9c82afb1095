package unnamed;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * An inset listener for a bottom sheet behavior. Applies the window insets to the bottom sheet as
 * padding and margins, as configured on the behavior.
 */
public class BottomSheetInsetsListener implements WindowInsetsHelper.OnApplyListener {
  /**
   * Both flags and the field values below are read on every inset dispatch.
   */
  public final BottomSheetBehavior behavior;
  public final boolean expandOnInsets;

  public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean expandOnInsets) {
    this.behavior = behavior;
    this.expandOnInsets = expandOnInsets;
  }

  @Override
  public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets,
      WindowInsetsHelper.Padding padding) {
    Insets systemBarsInsets = insets.getInsets(7);
    Insets gestureInsets = insets.getInsets(32);

    // Record the inset information, for other classes and calculations.
    behavior.HKTNRYNYEC = systemBarsInsets.top;

    // Calculate the padding for the bottom sheet.
    boolean isRtl = WindowInsetsHelper.isRtl(view);
    // Start from the current padding so any side whose flag is off keeps its existing value.
    int bottomPadding = view.getPaddingBottom();
    int startPadding = view.getPaddingLeft();
    int endPadding = view.getPaddingRight();
    if (behavior.KXETKOVXTU) {
      // Bottom padding is the stored bottom inset plus the helper's padding, e.g. an inset of 48
      // and padding.bottom of 16 gives 64.
      behavior.TTDXWEMDIL = insets.getSystemWindowInsetBottom();
      bottomPadding = behavior.TTDXWEMDIL + padding.bottom;
    }
    if (behavior.ZRGJHZTDPP) {
      startPadding = (isRtl ? padding.end : padding.start) + systemBarsInsets.left;
    }
    if (behavior.EBJKLSIALX) {
      endPadding = (isRtl ? padding.start : padding.end) + systemBarsInsets.right;
    }

    // Calculate the margin for the bottom sheet.
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    // setLayoutParams requests a new layout, so it is called only when a margin actually changed.
    boolean paramsChanged = false;
    if (behavior.YRBDMBDVVE && params.leftMargin != systemBarsInsets.left) {
      params.leftMargin = systemBarsInsets.left;
      paramsChanged = true;
    }
    if (behavior.RXWPEAEBFJ && params.rightMargin != systemBarsInsets.right) {
      params.rightMargin = systemBarsInsets.right;
      paramsChanged = true;
    }
    if (behavior.DQJGJUCXPA && params.topMargin != systemBarsInsets.top) {
      params.topMargin = systemBarsInsets.top;
      paramsChanged = true;
    }
    if (paramsChanged) {
      view.setLayoutParams(params);
    }

    // Apply the padding.
    view.setPadding(
        startPadding,
        view.getPaddingTop(),
        endPadding,
        bottomPadding);

    // Record the gesture inset and update the behavior.
    if (expandOnInsets) {
      behavior.GTVFUKTYUA = gestureInsets.bottom;
    }
    // Runs only when the bottom padding came from the insets or expandOnInsets is set.
    if (behavior.KXETKOVXTU || expandOnInsets) {
      behavior.DQJGJUCXPA(false);
    }

    // The insets are passed on unchanged, not consumed.
    return insets;
  }
}
