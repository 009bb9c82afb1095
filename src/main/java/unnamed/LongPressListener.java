package unnamed;

import android.view.View;

import com.sendbird.uikit.internal.ui.messages.MyUserMessageView;

import java.util.Objects;

/**
 * Type 0 expects a suggested mention row's holder as target. Any other value expects a MyUserMessageView.
 */
public final class LongPressListener implements View.OnLongClickListener {
    public final Object target;

    // Selects which of the long-click actions below runs
    public final int type;

    public LongPressListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        // For a non-zero type, the long press is forwarded to a child view and its result is
        // returned.
        if (this.type != 0) {
            Intrinsics.requireNonNullParam((MyUserMessageView) this.target, "this$0");
            return ((MyUserMessageView) this.target).getBinding().contentPanel.performLongClick();
        } else if (((SuggestedMentionAdapter.SuggestedMentionViewHolder) this.target).getBindingAdapterPosition() == -1) {
            return false;
        } else {
            Objects.requireNonNull(((SuggestedMentionAdapter.SuggestedMentionViewHolder) this.target).getAdapter());
            return false;
        }
    }
}
