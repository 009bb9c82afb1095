package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Stand-in for the chat UI kit's text appearance helper (com.sendbird.uikit, not served): applies
 * a text appearance style to a text view; 0 leaves the view as it is.
 */
public final class TextViewStyles {
    private TextViewStyles() {
    }

    public static void setAppearance(TextView view, Context context, int appearance) {
        if (view != null && appearance != 0) {
            TextViewCompat.setTextAppearance(view, appearance);
        }
    }
}
