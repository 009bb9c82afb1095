package unnamed;

/**
 * Stand-in for the chat UI kit's single-action sheet listener (com.sendbird.uikit), which is not
 * served: told when the sheet's action is chosen.
 */
public interface SheetActionListener {
    void onAction();
}
