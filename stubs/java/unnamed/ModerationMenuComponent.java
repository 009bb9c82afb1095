package unnamed;

/**
 * Stand-in for the chat UI kit's moderation menu (com.sendbird.uikit), which is not served: the
 * menu of a channel's moderation screen, reporting the picked item to its listener.
 */
public class ModerationMenuComponent {
    public enum MenuItem { OPERATORS, MUTED_MEMBERS, BANNED_MEMBERS, FREEZE_CHANNEL }

    public OnItemEventListener<MenuItem, Void> menuItemClickListener;

    public void setOnMenuItemClickListener(OnItemEventListener<MenuItem, Void> listener) {
        this.menuItemClickListener = listener;
    }
}
