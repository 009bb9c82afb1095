package unnamed;

import com.sendbird.uikit.interfaces.OnMenuItemClickListener;

/**
 * Stand-in for the chat UI kit's moderation menu (com.sendbird.uikit), which is not served: its
 * rows (operators, muted and banned members, freeze channel) report the tapped item to
 * actionHandler.
 */
public class ChannelOptionsDialog {
    public enum Item { OPERATORS, MUTED_MEMBERS, BANNED_MEMBERS, FREEZE_CHANNEL }

    public OnMenuItemClickListener<Item, Void> actionHandler;
}
