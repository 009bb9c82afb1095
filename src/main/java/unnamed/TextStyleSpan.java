/*
 * Text span that applies a SpanStyle to the paint both when text is measured and when it is drawn.
 * Doing both keeps measured widths in line with what is drawn. A non-null fallbackStyle is applied
 * second, so any attribute it sets overrides the primary style. Underlining is always switched off
 * afterward.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TextStyleSpan extends MetricAffectingSpan {
    public final Context context;
    public final String familyName;
    public final SpanStyle style;
    public final SpanStyle fallbackStyle;
    public final BaseModel2 request;
    public final String styleName;

    public TextStyleSpan(Context context, String familyName, String styleName,
            BaseModel2 request, SpanStyle style) {
        MentionType type = MentionType.USERS;
        this.context = context;
        this.familyName = familyName;
        this.styleName = styleName;
        this.request = request;
        this.style = style;
        this.fallbackStyle = null;
    }

    /**
     * The key joins the two names without a separator, so "Sans" and "Bold" give "SansBold".
     */
    public String getKey() {
        return familyName + styleName;
    }

    /**
     * Each attribute uses -1 to mean unset, and an unset attribute leaves the paint untouched.
     * Because the fontResId typeface is applied after fontStyle, it replaces that typeface when it
     * loads.
     */
    public static void applyStyle(Context context, SpanStyle spanStyle, TextPaint paint) {
        if (spanStyle.color != -1) {
            paint.setColor(spanStyle.color);
        }
        if (spanStyle.fontStyle != -1) {
            paint.setTypeface(spanStyle.getTypeface());
        }
        if (spanStyle.fontSize != -1) {
            paint.setTextSize(spanStyle.fontSize);
        }
        if (spanStyle.backgroundColor != -1) {
            paint.bgColor = spanStyle.backgroundColor;
        }
        if (spanStyle.fontResId != -1) {
            try {
                Typeface typeface = FontLoader.load(context, spanStyle.fontResId);
                if (typeface != null) {
                    paint.setTypeface(typeface);
                }
            } catch (Resources.NotFoundException ignored) {}
        }
    }

    @Override
    public void updateDrawState(TextPaint p) {
        applyStyle(context, style, p);
        if (fallbackStyle != null) {
            applyStyle(context, fallbackStyle, p);
        }
        // This runs after both styles, so no style can turn underlining back on.
        p.setUnderlineText(false);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        // This mirrors updateDrawState so that layout measures text with the same size and
        // typeface it will be drawn with.
        applyStyle(context, style, p);
        if (fallbackStyle != null) {
            applyStyle(context, fallbackStyle, p);
        }
        p.setUnderlineText(false);
    }
}
