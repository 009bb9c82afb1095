/*
 * Keeps one reusable pair of rectangles per thread and a helper that asks a Paint whether its font
 * renders the given text.
 */
package unnamed;

import androidx.core.util.Pair;

import android.graphics.Paint;
import android.graphics.Rect;

public final class TextGlyphs {
  // One pair of reusable rectangles per thread.
  public static final ThreadLocal<Pair<Rect, Rect>> rectCache = new ThreadLocal<>();

  public static class GlyphApi {
    public static boolean supportsGlyph(Paint paint, String text) {
      return paint.hasGlyph(text);
    }
  }

}
