/* Stand-in for the chat UI kit's MessageViewHolder (com.sendbird.uikit.activities.viewholder), which is not served: only the members the project calls. */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Map;

/**
 * A row of the message list: binds one message of its channel with the list's params, names its
 * clickable parts, and knows the adapter it is shown in (null until bound).
 */
public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
    public final MessageListUIParams params;
    /** The adapter that shows this row. */
    public MessageListAdapter adapter;

    public MessageViewHolder(View itemView, MessageListUIParams params) {
        super(itemView);
        this.params = params;
    }

    /** Draws message of channel in this row. */
    public abstract void bind(BaseChannel channel, BaseMessage message, MessageListUIParams params);

    /** The row's clickable parts by name ("Chat", "Profile", ...). */
    public Map<String, View> getViewMap() {
        return Collections.emptyMap();
    }

    /** True if recyclerView can still move up or down, i.e. its rows do not all fit. */
    public boolean canScroll(RecyclerView recyclerView) {
        return recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1);
    }
}
