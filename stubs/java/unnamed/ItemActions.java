package unnamed;

/**
 * Stand-in for the chat UI kit's permission callback (com.sendbird.uikit), which is not served,
 * under the name DelegatingCallback2 implements: onAction is the action a screen runs once the
 * permissions it asked for (e.g. storage, to save a file) are granted, so it is the kit's
 * PermissionHandler.
 */
public final class ItemActions {
    private ItemActions() {
    }

    public interface ItemActionListener extends PermissionHandler {
        void onAction();

        @Override
        default void onPermissionGranted() {
            onAction();
        }
    }
}
