/*
 * Message list fragment that routes item clicks and long clicks to listener fields, chosen by a
 * string tag: "Chat", "Profile", "QuoteReply" or "ThreadInfo". After the base view is built it
 * creates a default MessageAdapter if none was set. Unknown tags and unset listeners are ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sendbird.uikit.interfaces.OnItemClickListener;

public class MessageListFragment2 extends ItemRemover<MessageAdapter> {

    public static class Config extends ItemRemover.BaseConfig {}

    public OnItemClickListener<BaseMessage> threadInfoListener;
    public OnItemClickListener<BaseMessage> quoteReplyListener;

    public ClickListener<BaseMessage> quoteReplyLongClickListener;

    public MessageListFragment2() {
        super(new Config(), true, true);
    }

    @Override
    public void onItemClick(View view, String value, int position, BaseMessage data) {
        // Taps on a message that is still sending are dropped before any listener sees them. Long
        // clicks have no such guard.
        if (data.getSendingStatus() == SendStatus.PENDING) {
            return;
        }

        switch (value) {
            case "Chat": {
                if (chatListener != null) {
                    chatListener.onItemClick(view, position, data);
                }
                break;
            }
            case "Profile": {
                // Profile taps also need config.showProfile, so turning that flag off stops this
                // route without clearing profileListener.
                if (config.showProfile && profileListener != null) {
                    profileListener.onItemClick(view, position, data);
                }
                break;
            }
            case "QuoteReply": {
                if (quoteReplyListener != null) {
                    quoteReplyListener.onItemClick(view, position, data);
                }
                break;
            }
            case "ThreadInfo": {
                if (threadInfoListener != null) {
                    threadInfoListener.onItemClick(view, position, data);
                }
                break;
            }
        }
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(context, inflater, container, savedInstanceState);
        // A default adapter is built only when none was set before the view was created, so an
        // adapter the caller set earlier is kept. The new adapter gets a null first argument and
        // the config's enabled flag.
        if (adapter == null) {
            setAdapter(new MessageAdapter(null, ((Config) config).enabled));
        }
        return v;
    }

    @Override
    public void onItemLongClick(View view, String value, int position, BaseMessage data) {
        // Long clicks have no ThreadInfo case, so a long press with that tag has no effect.
        switch (value) {
            case "Chat": {
                if (chatLongClickListener != null) {
                    chatLongClickListener.onItemLongClick(view, position, data);
                }
                break;
            }
            case "Profile": {
                if (profileLongClickListener != null) {
                    profileLongClickListener.onItemLongClick(view, position, data);
                }
                break;
            }
            case "QuoteReply": {
                if (quoteReplyLongClickListener != null) {
                    quoteReplyLongClickListener.onItemLongClick(view, position, data);
                }
                break;
            }
        }
    }
}
