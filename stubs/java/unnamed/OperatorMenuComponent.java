package unnamed;

/**
 * Stand-in for the chat UI kit's open channel moderation menu (com.sendbird.uikit), which is not
 * served: the menu of operators, muted and banned participants, reporting the picked item to its
 * listener.
 */
public class OperatorMenuComponent {
    public enum MenuItem { OPERATORS, MUTED_PARTICIPANTS, BANNED_PARTICIPANTS }

    public OnItemEventListener<MenuItem, Void> menuItemClickListener;

    public void setOnMenuItemClickListener(OnItemEventListener<MenuItem, Void> listener) {
        this.menuItemClickListener = listener;
    }
}
