/*
 * Deferred call that applies a typeface and style to a TextView when run. The owner passed to the
 * constructor is not stored.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceApplyRunnable implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    public TypefaceApplyRunnable(TypefaceOwner owner, TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public void run() {
        textView.setTypeface(typeface, style);
    }
}
