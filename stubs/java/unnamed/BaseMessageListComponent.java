/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the base of its message list components. */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;

/**
 * A channel's message list: it builds the list view, shows the adapter's rows and sends a click or
 * long click on a part of a row ("Chat", "Profile", ...) to onMessageItemClicked /
 * onMessageItemLongClicked, where the subclass routes it to the listeners set on it.
 */
public abstract class BaseMessageListComponent<LA extends ItemAdapter> {
    /** What the list shows (where it starts, grouping, profiles). */
    public final Params params;
    /** The list view, once built. */
    public MessageRecyclerView messageRecyclerView;
    /** The list's rows. */
    public LA adapter;
    /** The view model the list pages from, when one was attached. */
    public Object viewModel;
    public OnItemClickListener<BaseMessage> chatClickListener;
    public OnItemLongClickListener<BaseMessage> chatLongClickListener;
    public OnItemClickListener<BaseMessage> profileClickListener;
    public OnItemLongClickListener<BaseMessage> profileLongClickListener;
    /** A plain click on the list's own button (set by the screen). */
    public View.OnClickListener clickListener;

    protected BaseMessageListComponent(Params params, boolean useGroupUI, boolean useReverseLayout) {
        this.params = params;
        this.params.useGroupUI = useGroupUI;
        this.params.useReverseLayout = useReverseLayout;
    }

    public abstract void onMessageItemClicked(View view, String identifier, int position, BaseMessage message);

    public abstract void onMessageItemLongClicked(View view, String identifier, int position, BaseMessage message);

    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        messageRecyclerView = new MessageRecyclerView(context);
        messageRecyclerView.getRecyclerView().setStackFromEnd(params.useReverseLayout);
        if (adapter != null) {
            setParams(adapter);
        }
        return messageRecyclerView;
    }

    /** Sets the list's adapter (the name the code gives it): its row clicks come to this list. */
    public void setParams(LA adapter) {
        this.adapter = adapter;
        if (adapter.listener == null) {
            adapter.listener = new ItemClickHandler<BaseMessage>() {
                @Override
                public void onItemClick(View view, int position, BaseMessage message) {
                    onMessageItemClicked(view, "Chat", position, message);
                }

                @Override
                public void onItemClick(View view, String identifier, int position, BaseMessage message) {
                    onMessageItemClicked(view, identifier, position, message);
                }
            };
        }
        if (adapter.longClickListener == null) {
            adapter.longClickListener = this::onMessageItemLongClicked;
        }
        if (messageRecyclerView != null) {
            messageRecyclerView.getRecyclerView().setAdapter(adapter);
        }
    }

    /** What the list shows. */
    public static class Params {
        /** The time of the message the list opens at (Long.MAX_VALUE: the newest). */
        public long startingPoint = Long.MAX_VALUE;
        public boolean isProfileEnabled = true;
        public boolean isGroupedByDate = true;
        public boolean useGroupUI = true;
        public boolean useReverseLayout = true;
    }
}
