/*
 * Holds the settings for a message input bar: listeners, hint text, mode, muted flag and a nested
 * Style of visual options with defaults. bind applies the open channel's state to a
 * MessageInputView. It turns input off when the user is muted, or when the channel is frozen and
 * the current user is not an operator. It also picks the hint to show.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.consts.KeyboardDisplayType;
import com.sendbird.uikit.widgets.MessageInputView;

public class InputBarConfig {
    public View.OnClickListener attachClickListener;
    public CharSequence hintText;
    public MessageInputView inputView;
    public boolean isMuted;
    public TextChangeCallback leftAction;
    public View.OnClickListener menuClickListener;
    public MessageInputView.Mode inputMode;
    public View.OnClickListener recordClickListener;
    public TextChangeCallback rightAction;
    public View.OnClickListener sendClickListener;
    public final Style style = new Style();

    public static class Style {
        public Drawable backgroundDrawable;
        public Drawable cursorDrawable;
        public ColorStateList hintColor;
        public String fontFamily;
        public String fontName;
        public ColorStateList textColor;
        public TextStyleConfig textAppearance;
        /**
         * Defaults: enabled, not highlighted, and the Plane keyboard display type.
         */
        public boolean enabled = true;
        public boolean highlighted = false;
        public KeyboardDisplayType mode = KeyboardDisplayType.Plane;
    }

    public final void bind(MessageInputView messageInputView, OpenChannel openChannel) {
        boolean isOperator = openChannel.isOperator(SendbirdChat.getCurrentUser());
        boolean frozen = openChannel.isFrozen;
        // Operators keep typing in a frozen channel; everyone else is locked out.
        boolean locked = frozen && !isOperator;
        messageInputView.setEnabled((this.isMuted || locked) ? false : true);
        Context context = messageInputView.getContext();
        CharSequence charSequence = this.hintText;
        // With no configured hint and no override below, null is passed to setInputTextHint.
        String hint = charSequence != null ? charSequence.toString() : null;
        // Muted is checked first, so a muted user in a frozen channel sees the muted hint.
        if (this.isMuted) {
            hint = context.getString(R.string.sb_text_channel_input_text_hint_muted);
        } else if (locked) {
            hint = context.getString(R.string.sb_text_channel_input_text_hint_frozen);
        }
        Analytics.debug("++ hint text : " + hint);
        messageInputView.setInputTextHint(hint);
    }

    /** The input's edit text; null before the input view is built. */
    public android.widget.EditText getInputEditText() {
        return inputView != null ? inputView.getInputEditText() : null;
    }
}
