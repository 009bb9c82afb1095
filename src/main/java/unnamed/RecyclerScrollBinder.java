/*
 * Binds an open-channel list adapter to a PagerRecyclerView. setAdapter installs default click and
 * long-click listeners only where the adapter has none, then registers an observer that scrolls
 * back to the top when items are inserted at, or moved from or to, position 0 while the first row
 * is already visible. The adapter is attached only if recyclerView was set before setAdapter is
 * called; otherwise it is just stored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

public class RecyclerScrollBinder {

    /**
     * A default adapter is in place until setAdapter replaces it.
     */
    public OpenChannelListAdapter adapter = new OpenChannelListAdapter();
    public final AutoScrollFlag autoScrollFlag = new AutoScrollFlag();
    public PagerRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public OnItemClickListener<OpenChannel> pagedList;
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    public OnItemClickListener<OpenChannel> channelList;
    /** A custom handler of long clicks on a channel row. */
    public OnItemLongClickListener<OpenChannel> itemLongClickListener;

    /**
     * @param adapter RecyclerView's UI would be combined with the item.
     *                Keep in mind the adapter shouldn't be NULL.
     */
    public <T extends OpenChannelListAdapter> void setAdapter(T adapter) {
        this.adapter = adapter;

        // Listeners already set on the adapter are kept; only missing ones get defaults bound to
        // this binder.
        if (adapter.longClickListener == null) {
            adapter.longClickListener = new RefreshListener(this, 19);
        }

        if (adapter.clickListener == null) {
            adapter.clickListener = new ListenerAdapter2(this, 5);
        }

        // Each call registers a further observer, so passing the same adapter twice makes it
        // notify two observers.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Only changes at the head matter. Scrolling happens only when findFirstVisibleItemPosition()
                // returns 0.
                if (positionStart == 0) {
                    if (recyclerView == null) {
                        return;
                    }

                    // Scrolling only when the top row is visible keeps a user who scrolled down
                    // where they are, while a user at the top sees the new first row.
                    if (recyclerView.findFirstVisibleItemPosition() == 0) {
                        recyclerView.scrollToPosition(0);
                    }
                }
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move from position 5 to 0, or from 0 to 5, changes the head, so it is handled
                // like an insert at 0.
                if (fromPosition == 0 || toPosition == 0) {
                    if (recyclerView == null) {
                        return;
                    }

                    if (recyclerView.findFirstVisibleItemPosition() == 0) {
                        recyclerView.scrollToPosition(0);
                    }
                }
            }
        });

        // With no view yet, the adapter is stored but not attached.
        if (recyclerView == null) {
            return;
        }

        recyclerView.setAdapter(adapter);
    }

    public static class AutoScrollFlag {
        public boolean enabled = true;
    }
}
