/*
 * Immutable bundle of ten text-appearance settings: content, size, line spacing, line limits,
 * shadow, alpha and gravity. The fields are public and final, so readers access them directly, and
 * an instance never changes after it is built.
 */
package unnamed;

public final class TextStyle {

    public final String text;
    public final float textSize;
    public final float lineSpacing;
    public final int maxLines;
    public final int minLines;
    public final float shadowRadius;
    public final float shadowDx;
    public final int shadowColor;
    public final float alpha;
    public final int gravity;

    /**
     * Stores each argument exactly as given, with no range or null checks on any of them.
     */
    public TextStyle(final String text, final float textSize, final float lineSpacing,
              final int maxLines, final int minLines, final float shadowRadius,
              final float shadowDx, final int shadowColor, final float alpha, final int gravity) {
        this.text = text;
        this.textSize = textSize;
        this.lineSpacing = lineSpacing;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowColor = shadowColor;
        this.alpha = alpha;
        this.gravity = gravity;
    }
}
