/*
 * Draws an emoji glyph by switching the paint to the metadata's emoji typeface, drawing two chars
 * from the metadata's text, and then restoring the original typeface so later text drawn with the
 * same Paint is unaffected.
 */
package unnamed;


import androidx.emoji2.text.EmojiMetadata;
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Objects;

public final class TypefaceSwitchingEmojiSpan extends EmojiSpanBase {
    public TypefaceSwitchingEmojiSpan(EmojiMetadata emojiMetadata) {
        super(emojiMetadata);
    }

    @Override
    public void draw(Canvas canvas, @SuppressLint({"UnknownNullness"}) CharSequence charSequence, int start, int end, float startX, int top, int y, int bottom, Paint paint) {
        Objects.requireNonNull(androidx.emoji2.text.CVIROYLVQS.CVQETDZLKC());

        Typeface typeface = this.metadata.emoji.typeface;
        Typeface typeface2 = paint.getTypeface();
        paint.setTypeface(typeface);
        // Each emoji takes two chars in the text, so index 3 starts at char 6.
        int codepointAdvanceLength = this.metadata.index * 2;
        canvas.drawText(this.metadata.emoji.text, codepointAdvanceLength, 2, startX, y, paint);
        paint.setTypeface(typeface2);
     }
  }
