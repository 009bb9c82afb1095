package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

public class MessageListFragment extends BaseMessageListComponent<MessageListAdapter> {

    public OnItemClickListener<BaseMessage> parentMessageMenuHandler;

    public MessageListFragment() {
        super(new Params(), false, false);
        // Every new fragment starts with startingPoint set to 0, replacing what Params held.
        this.params.startingPoint = 0L;
    }

    @Override
    public void onMessageItemLongClicked(View view, String listName, int position, BaseMessage message) {
        // Only "Chat" and "Profile" are routed. Other list names are ignored, and unlike clicks,
        // pending messages are not filtered here.
        switch (listName) {
            case "Chat":
                if (chatLongClickListener != null) {
                    chatLongClickListener.onItemLongClick(view, position, message);
                }
                break;
            case "Profile":
                if (profileLongClickListener != null) {
                    profileLongClickListener.onItemLongClick(view, position, message);
                }
                break;
        }
    }

    @Override
    public void onMessageItemClicked(View view, String listName, int position, BaseMessage message) {
        // Clicks on messages still pending are dropped for every list name.
        if (message.getSendingStatus() == SendStatus.PENDING) {
            return;
        }
        switch (listName) {
            case "Chat":
                if (chatClickListener != null) {
                    chatClickListener.onItemClick(view, position, message);
                }
                break;
            case "Profile":
                // With profiles disabled, profile clicks are dropped even when a listener is set.
                if (!params.isProfileEnabled){
                    break;
                }
                if (profileClickListener != null) {
                   profileClickListener.onItemClick(view, position, message);
                }
                break;
            case "ParentMessageMenu":
                if (parentMessageMenuHandler != null) {
                    parentMessageMenuHandler.onItemClick(view, position, message);
                }
                break;
        }
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(context, inflater, container, savedInstanceState);
        // The layout listeners are attached only when the base view is a MessageRecyclerView. The
        // adapter below is installed either way.
        if (view instanceof MessageRecyclerView) {
            MessageRecyclerView msgListView = ((MessageRecyclerView) view);
            final PagerRecyclerView pagerRecyclerView = msgListView.getRecyclerView();

            pagerRecyclerView.addOnLayoutChangeListener(new MessageLayoutListener(this, msgListView, pagerRecyclerView));
            pagerRecyclerView.setOnLayoutCompleteListener(new ItemClickAction(this, msgListView, 12));
        }
        // Without a view model, a default adapter is installed that takes only the date-grouping
        // flag from params.
        if (viewModel == null) {
            final boolean groupedByDate = params.isGroupedByDate;
            MessageListUIParams params = new MessageListUIParams(1, groupedByDate, true, false, false, null);
            setParams(new MessageListAdapter(null, params));
        }
        return view;
    }

    /**
     * Returns true if the list can move either down or up. It returns false before the list view
     * exists.
     */
    public final boolean isScrollable() {
        if (messageRecyclerView == null) {
            return false;
        }
        PagerRecyclerView recyclerView = messageRecyclerView.getRecyclerView();
        return recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1);
    }

    /**
     * The observed channel changed (its members' read state, its freeze, ...): it is kept as the
     * list's channel and the shown rows are drawn again, as their receipts and marks read it.
     */
    public void onChannelUpdated(GroupChannel channel) {
        this.channel = channel;
        if (messageRecyclerView == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = messageRecyclerView.getRecyclerView().getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The group channel the list shows, as last observed. */
    public GroupChannel channel;

    /** The list view the rows sit in, or null before it is built. */
    public ViewGroup getGroup() {
        return messageRecyclerView;
    }

    /** Moves the list to its newest message (position 0 of the reversed list). */
    public void finishAction() {
        if (messageRecyclerView == null) {
            return;
        }
        messageRecyclerView.getRecyclerView().stopScroll();
        messageRecyclerView.getRecyclerView().scrollToPosition(0);
        messageRecyclerView.hideNewMessageTooltip();
    }

    /** Whether the list is still taking in a new message. */
    public boolean loading;

    /**
     * Set false once a received or sent message is in the list: a list that shows its newest
     * rows moves on to it.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        if (!loading && messageRecyclerView != null && !messageRecyclerView.getRecyclerView().canScrollVertically(1)) {
            finishAction();
        }
    }

    /** Whether the rows were refilled from the server (change logs, a gap filled, the first load). */
    public boolean refreshing;

    /** The rows were refilled: they are drawn again, and a list showing its newest rows stays there. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing && messageRecyclerView != null) {
            boolean atNewest = !messageRecyclerView.getRecyclerView().canScrollVertically(1);
            RecyclerView.Adapter<?> adapter = messageRecyclerView.getRecyclerView().getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (atNewest) {
                finishAction();
            }
        }
    }

    /**
     * Moves the list to focus (when given) or else to the message created at startingPoint;
     * Long.MAX_VALUE moves it to the newest, and with no such message it stays where it is.
     */
    public void loadMessages(long startingPoint, BaseMessage focus) {
        if (messageRecyclerView == null || adapter == null) {
            return;
        }
        int position = -1;
        if (focus != null || startingPoint != Long.MAX_VALUE) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                BaseMessage message = adapter.getItem(i);
                if (focus != null ? message.messageId == focus.messageId : message.createdAt == startingPoint) {
                    position = i;
                    break;
                }
            }
        }
        if (position < 0) {
            if (startingPoint == Long.MAX_VALUE) {
                finishAction();
            }
            return;
        }
        messageRecyclerView.getRecyclerView().stopScroll();
        messageRecyclerView.getRecyclerView().scrollToPosition(position);
    }

    public static class Params extends BaseMessageListComponent.Params {
    }
}
