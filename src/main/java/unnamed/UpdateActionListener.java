package unnamed;

import android.content.Intent;

import java.util.Objects;

/**
 * On success, launches an intent for a URI obtained from the fragment's context; on error, shows
 * the update error message.
 */
public final class UpdateActionListener implements ItemClickListener2, ResultHandlers.ResultListener {
  public final MenuRowHandler fragment;

  public UpdateActionListener(MenuRowHandler menuRowHandler) {
    this.fragment = menuRowHandler;
  }

  @Override
  public void onSuccess() {
    MenuRowHandler menuRowHandler = this.fragment;
    // Does nothing without a context, a URI, or an activity able to handle the intent.
    if (menuRowHandler.getContext() != null) {
      // pendingUri is stored on the handler even when no launch follows.
      menuRowHandler.pendingUri = FileUriHelper.uriFor(menuRowHandler.getContext());
      if (menuRowHandler.pendingUri != null) {
        Intent intent = IntentFactory.create(menuRowHandler.getContext(), menuRowHandler.pendingUri);
        if (IntentFactory.canResolve(menuRowHandler.getContext(), intent)) {
          menuRowHandler.launcher.launch(intent, null);
        }
      }
    }
  }

  @Override
  public void onError(ApiException apiException) {
    MenuRowHandler menuRowHandler = this.fragment;
    Objects.requireNonNull(menuRowHandler);
    // A null exception shows no message.
    if (apiException != null) {
      menuRowHandler.showToast(StringKeys.sb_text_error_update_user_message);
    }
  }
}
