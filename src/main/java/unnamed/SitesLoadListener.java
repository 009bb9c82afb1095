/*
 * Relays callbacks to a PresenterHost: a loaded list sets the add button's count on the host's
 * fragment, and completion reports either an error or success.
 */
package unnamed;

import java.util.List;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnCompleteHandler;

public final class SitesLoadListener implements ImageLoader, OnCompleteHandler {
  public final PresenterHost host;

  public SitesLoadListener(PresenterHost host) {
    this.host = host;
  }

  @Override public void onSitesLoaded(List response, boolean shouldPrefill) {
    RegisterOperatorFragment fragment = (RegisterOperatorFragment) host.fragment;
    // host.fragment must be a RegisterOperatorFragment, or the cast throws.
    fragment.addButton.setCount(response.size());
  }

  @Override public void onComplete(ApiException throwable) {
    PresenterHost host = this.host;
    if (throwable != null) {
      host.showError(R.string.sb_text_error_register_operator);
      Analytics.error(throwable);
    } else {
      host.onSuccess();
    }
  }
}
