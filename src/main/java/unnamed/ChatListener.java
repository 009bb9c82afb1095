/*
 * Handles two callbacks for a chat screen: a tapped item is cast to a user whose profile dialog
 * opens with the view model's current channel, and finishing an unmute request dismisses all
 * progress dialogs and shows an error toast when an exception came back.
 */
package unnamed;

import android.view.View;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class ChatListener implements OnItemClickListener, OnCompleteHandler {
    public final ChatFragment fragment;

    public ChatListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        ChatFragment chatFragment = fragment;
        User2 user = (User2) item;
        // No dialog opens while the fragment has no context.
        if (chatFragment.getContext() != null) {
            DialogFactory.showUserProfileDialog(
                    chatFragment.getContext(),
                    user,
                    false,
                    null,
                    ((ChatViewModel) chatFragment.viewModel).currentChannel);
        }
    }

    @Override
    public void onComplete(ApiException apiException) {
        ChatFragment chatFragment = fragment;
        int requestCode = ChatFragment.REQUEST_CODE;
        if (((ChatViewModel) chatFragment.viewModel).currentChannel != null) {
            ProgressDialogHelper.dismissAll();
        } else {
            ProgressDialogHelper.dismissAll();
        }
        if (apiException != null) {
            chatFragment.showToast(R.string.sb_text_error_unmute_participant);
        }
    }
}
