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

    public static class Params extends BaseMessageListComponent.Params {
    }
}
