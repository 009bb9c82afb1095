package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belmelio.grow.app.R;

import androidx.annotation.NonNull;

import java.util.Objects;

import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.utils.FileUtils;
import com.sendbird.uikit.utils.SoftInputUtils;

public final class MessageActionListener implements OnItemClickListener,
                                             OnCompleteHandler,
                                             PermissionHandler {
    /**
     * Fragment whose listener, arguments, views and module are used.
     */
    public final @NonNull
    HostFragment fragment;
    /**
     * kind selects which error message showError shows.
     */
    public final int kind;

    public MessageActionListener(@NonNull HostFragment fragment,
            int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Passes the click to the fragment's listener, or else shows the profile of the user who sent the message.
     *
     * View view: View that was clicked.
     * int position: Position of the View that was clicked.
     * BaseMessage message: Message object contained in the clicked view.
     */
    @Override
    public void onItemClick(View view, int position, Object message) {
        // message must be a BaseMessage, or the cast throws. A listener set on the fragment takes
        // precedence over the profile dialog.
        BaseMessage baseMessage = (BaseMessage) message;
        if (fragment.itemClickListener != null) {
            fragment.itemClickListener.onItemClick(view, position, baseMessage);
            return;
        }
        if (baseMessage.sender == null) {
            return;
        }
        final User2 sender = baseMessage.sender;

        Bundle arguments = fragment.getArguments();
        // With no arguments at all, the profile is shown. When arguments exist but lack the key,
        // it is not shown.
        boolean useUserProfile = arguments == null || arguments.getBoolean("KEY_USE_USER_PROFILE", false);
        if (fragment.getContext() == null || !useUserProfile) {
            return;
        }
        // The keyboard is hidden before the dialog opens, and only when the fragment has a view.
        if (fragment.getView() != null) {
            SoftInputUtils.hideSoftKeyboard(fragment.getView());
        }


        // fragment.module must be a FragmentModule, or the cast throws.
        DialogFactory.showUserProfileDialogWithOverlay(
                fragment.getContext(), sender, false,
                null, null,
                ((FragmentModule) fragment.module).params.profileParams
        );
    }

    /**
     * Creates a file uri and starts the intent for it when an app can handle that intent.
     */
    @Override
    public void onPermissionGranted() {
        if (fragment.getContext() == null) {
            return;
        }
        // The new uri is stored on the fragment before the handler check. It stays set even when
        // no app handles the intent and nothing is launched.
        fragment.mediaUri = FileUtils.createImageFileUri(fragment.getContext());
        if (fragment.mediaUri == null) {
            return;
        }
        Intent intent = IntentFactory.getCameraIntent(fragment.getContext(), fragment.mediaUri);
        if (IntentFactory.hasIntentHandler(fragment.getContext(), intent)) {
            fragment.intentLauncher.launch(intent, null);
        }
    }

    // Shows the error message that fits the failed request.
    @Override
    public void onComplete(ApiException e) {
        if (e == null) {
            return;
        }
        // kind 1 shows the update-message error. Any other kind shows the delete-message error.
        switch (kind) {
            case 1:
                // Throws NullPointerException when params is null, so no toast is shown in that
                // case.
                Objects.requireNonNull(((FragmentModule) fragment.module).params);
                fragment.toastError(R.string.sb_text_error_update_user_message);
                return;
            default: {
                Objects.requireNonNull(((FragmentModule) fragment.module).params);
                fragment.toastError(R.string.sb_text_error_delete_message);
            }
        }
    }
}
