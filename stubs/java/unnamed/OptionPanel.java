package unnamed;

import com.sendbird.uikit.interfaces.OnItemClickListener;

/**
 * Stand-in for the chat UI kit's channel settings menu (com.sendbird.uikit), which is not served:
 * a tapped row reports its item to itemClickHandler.
 */
public class OptionPanel {
    public enum Item { MODERATIONS, NOTIFICATIONS, MEMBERS, LEAVE_CHANNEL }

    public OnItemClickListener<Item> itemClickHandler;
}
