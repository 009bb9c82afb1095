package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for the chat UI kit's message list fragment base (com.sendbird.uikit.fragments), which
 * is not served: it keeps the message list's view model, the launcher of the camera or file
 * picker with the uri it waits on, and shows errors of message actions.
 */
public abstract class MenuRowHandler extends HostFragment {
    /** The same view model, as the message actions reach it. */
    public Object actionDelegate;
    /** The uri a photo or video is being captured into. */
    public Uri pendingUri;
    /** Starts the camera or the file picker. */
    public ActivityResultLauncher<Intent> launcher;

    /** Deletes message through the view model; a failure is shown. */
    public void deleteMessage(BaseMessage message) {
        ((MessageReactionHandler) viewModel).deleteMessage(message, e -> {
            if (e != null) {
                showError(com.belmelio.grow.app.R.string.sb_text_error_delete_message);
            }
        });
    }

    /**
     * Runs the action picked in the context menu of message: the delete row deletes it. Returns
     * whether the row was handled.
     */
    public boolean onMessageContextMenuItemClicked(BaseMessage message, android.view.View view, int position, com.sendbird.uikit.model.DialogListItem item) {
        if (item.getKey() == com.belmelio.grow.app.R.string.sb_text_button_delete) {
            deleteMessage(message);
            return true;
        }
        return false;
    }
}
