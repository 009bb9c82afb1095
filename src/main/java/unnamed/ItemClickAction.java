package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

/**
 * Listeners of the kit's list screens, told apart by kind (owner and target as the kind needs).
 * 12: a message list finished a layout: a list too short to scroll stacks from the end, so its
 * messages sit at the bottom (owner the MessageListFragment, target its MessageRecyclerView).
 */
public final class ItemClickAction implements PagerRecyclerView.OnLayoutCompleteListener {
    public final Object owner;
    public final Object target;
    public final int kind;

    public ItemClickAction(Object owner, Object target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutComplete(RecyclerView.State state) {
        MessageListFragment fragment = (MessageListFragment) this.owner;
        MessageRecyclerView view = (MessageRecyclerView) this.target;
        if (state.getItemCount() > 0) {
            Analytics.debugFormat("++ onLayoutComplete isScrollable=%s, state=%s", fragment.isScrollable(), state);
            view.getRecyclerView().setStackFromEnd(!fragment.isScrollable());
        }
    }
}
