package unnamed;

import com.sendbird.uikit.interfaces.OnItemClickListener;

/**
 * Stand-in for a chat UI kit channel settings menu (com.sendbird.uikit), which is not served: its
 * rows report the chosen channel action to itemClickListener.
 */
public class ChannelActionView {
    public enum ChannelAction { DELETE_CHANNEL, LEAVE_CHANNEL }

    public OnItemClickListener<ChannelAction> itemClickListener;
}
