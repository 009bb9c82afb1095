/*
 * Forwards pager scroll-end and message-click events to an ItemRemover: a scroll end removes its
 * selected items for the reported direction, and message clicks go to its messageClickListener
 * when one is set.
 */
package unnamed;

import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

public final class PagerListenerForwarder implements PagerRecyclerView.OnScrollEndDetectListener, MessageClickListener {
    public final ItemRemover itemRemover;

    @Override
    public void onScrollEnd(PagerRecyclerView.ScrollDirection state) {
        ItemRemover itemRemover2 = this.itemRemover;
        // The selected items are read from the remover at call time.
        itemRemover2.removeItems(state, itemRemover2.selectedItems);
    }

    public PagerListenerForwarder(ItemRemover itemRemover2) {
        this.itemRemover = itemRemover2;
    }

    @Override
    public void onMessageClick(View view, int i, BaseMessage baseMessage, String str) {
        MessageClickListener messageClickListener = this.itemRemover.messageClickListener;
        if (messageClickListener != null) {
            messageClickListener.onMessageClick(view, i, baseMessage, str);
        }
    }
}
