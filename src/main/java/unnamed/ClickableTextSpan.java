/*
 * A clickable text span that hands clicks back to its ExpandableTextView by posting onSpanClicked
 * with the stored view and text. It draws its text without an underline, in the presenter's link
 * color.
 */
package unnamed;

import android.os.Handler;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public class ClickableTextSpan extends ClickableSpan {
    public final ExpandableTextView presenter;
    public final TextView textView;
    public final CharSequence text;

    public ClickableTextSpan(ExpandableTextView expandableTextView, TextView textView, CharSequence text) {
        super();
        this.presenter = expandableTextView;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void onClick(View widget) {
        // A Handler built with no arguments uses the current thread's looper, so the callback runs
        // on a later pass rather than inside the span's click handling.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                presenter.onSpanClicked(textView, text);
            }
        });
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        Objects.requireNonNull(presenter);
        textPaint.setUnderlineText(false);
        textPaint.setColor(presenter.linkColor);
    }
}
