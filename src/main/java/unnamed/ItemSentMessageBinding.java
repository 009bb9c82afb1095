package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of item_sent_message, one message of a starting guest chat: its delivery status
 * (secondaryView, messageStatusIV), time (timeText, messsageTimeTV) and text (primaryText,
 * sentMessageTV).
 */
public final class ItemSentMessageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView secondaryView;
    public final AppCompatTextView timeText;
    public final TextView primaryText;

    public ItemSentMessageBinding(ConstraintLayout root, AppCompatImageView secondaryView, AppCompatTextView timeText, TextView primaryText) {
        this.root = root;
        this.secondaryView = secondaryView;
        this.timeText = timeText;
        this.primaryText = primaryText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
