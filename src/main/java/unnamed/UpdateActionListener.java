/*
 * Completion callback for a user update that shows an error toast when the update fails. Its
 * onSuccess method creates an image file URI, stores it on the handler as pendingUri, and launches
 * a camera intent when an app on the device can handle it.
 */
package unnamed;

import android.content.Intent;

import java.util.Objects;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.utils.FileUtils;

/**
 * On success, launches an intent for a URI obtained from the fragment's context; on error, shows
 * the update error message.
 */
public final class UpdateActionListener implements OnCompleteHandler {
  public final MenuRowHandler fragment;

  public UpdateActionListener(MenuRowHandler menuRowHandler) {
    this.fragment = menuRowHandler;
  }

  public void onSuccess() {
    MenuRowHandler menuRowHandler = this.fragment;
    // Without a context, no URI is created and nothing is launched.
    if (menuRowHandler.getContext() != null) {
      menuRowHandler.pendingUri = FileUtils.createImageFileUri(menuRowHandler.getContext());
      // The URI is stored on the handler before launch; if creation returned null, the flow stops
      // here.
      if (menuRowHandler.pendingUri != null) {
        Intent intent = IntentFactory.getCameraIntent(menuRowHandler.getContext(), menuRowHandler.pendingUri);
        if (IntentFactory.hasIntentHandler(menuRowHandler.getContext(), intent)) {
          menuRowHandler.launcher.launch(intent, null);
        }
      }
    }
  }

  @Override
  public void onComplete(ApiException apiException) {
    MenuRowHandler menuRowHandler = this.fragment;
    // A null handler throws NullPointerException before any error is shown.
    Objects.requireNonNull(menuRowHandler);
    if (apiException != null) {
      menuRowHandler.showToast(R.string.sb_text_error_update_user_message);
    }
  }
}
