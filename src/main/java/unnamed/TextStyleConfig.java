/*
 * Immutable set of text styling values: colors, two paddings, a stroke width and a typeface.
 * DEFAULT is built once in the static initializer.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

final public class TextStyleConfig {
  static public final TextStyleConfig DEFAULT;
  public final int textColor;
  public final int backgroundColor;
  public final int paddingLeft;
  public final int paddingTop;
  public final int strokeWidth;
  public final Typeface typeface;

  public TextStyleConfig(int c, int b, int pl, int pt, int s, Typeface t) {
    this.textColor = c;
    this.backgroundColor = b;
    this.paddingLeft = pl;
    this.paddingTop = pt;
    this.strokeWidth = s;
    this.typeface = t;
  }

  static {
    int white = Color.WHITE;
    int black = Color.BLACK;
    // The default shows white text on black, with zero padding and a null typeface.
    DEFAULT = new TextStyleConfig(white, black, 0, 0, white, null);
  }
}
