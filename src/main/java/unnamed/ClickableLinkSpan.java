/*
 * A text span that forwards clicks to a listener, logs each click, and draws in a normal or a
 * pressed colour state chosen by the highlighted flag.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
  public final View.OnClickListener listener;
  public final int normalColor;
  public final int pressedColor;
  public final int pressedBgColor;
  /**
   * When true, updateDrawState uses pressedColor and pressedBgColor instead of normalColor.
   */
  public boolean highlighted;

  public ClickableLinkSpan(View.OnClickListener listener, int normalColor, int pressedColor, int pressedBgColor) {

    this.listener = listener;
    this.normalColor = normalColor;
    this.pressedColor = pressedColor;
    this.pressedBgColor = pressedBgColor;
  }


  @Override
  public void onClick(View view) {
    Intrinsics.requireNonNullParam(view, "view");
    this.listener.onClick(view);
    ErrorLogger.forTag(getClass().getSimpleName()).info("clicked");
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    Intrinsics.requireNonNullParam(ds, "ds");
    super.updateDrawState(ds);
    int color = this.highlighted ? this.pressedColor : this.normalColor;
    ds.setColor(color);
    if (this.highlighted) {
      // The background is set only when highlighted, so a normal link keeps the paint's existing
      // background.
      ds.bgColor = this.pressedBgColor;
    }

    // This runs after super.updateDrawState, which turns off the underline the superclass draws.
    ds.setUnderlineText(false);
  }
}
