package unnamed;

/**
 * Stand-in for the chat UI kit's permission callback (com.sendbird.uikit), which is not served:
 * the action a screen runs once the permissions it asked for (e.g. storage, to save a file) are
 * granted.
 */
public final class ItemActions {
    private ItemActions() {
    }

    public interface ItemActionListener {
        void onAction();
    }
}
