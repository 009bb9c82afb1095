package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * A click listener for picking photos from the Photos app.
 */
public class PhotosPickClickListener implements View.OnClickListener {

  public final zendesk.belvedere.ImageStreamPresenter belvedere;

  /**
   * Creates a new {@code PhotosPickClickListener}.
   *
   * @param belvedere the instance of belvedere that is tied to this listener
   */
  public PhotosPickClickListener(final zendesk.belvedere.ImageStreamPresenter belvedere) {
    this.belvedere = belvedere;
  }

  /**
   * Points the content intent at the Photos app and hands it on
   * when the view this is attached to is clicked.
   *
   * @param v the {@link View} that was clicked
   */
  @Override
  public void onClick(final View v) {
    final zendesk.belvedere.ImageStreamPresenter owner = belvedere;
    final zendesk.belvedere.ImageStreamMvp.View intentProvider = owner.view;

    ActivityResultData result = ((zendesk.belvedere.ImageStreamModel) owner.model).getGooglePhotosIntent();
    // With no result the intent is left unchanged, but the null result is still handed on below.
    if (result != null) {
      Intent intent = result.intent;
      // Restricts the intent so it resolves only to the Photos package.
      intent.setPackage("com.google.android.apps.photos");
      intent.setAction(Intent.ACTION_GET_CONTENT);
    }

    final zendesk.belvedere.ImageStream options = belvedere.imageStreamBackend;

    ((zendesk.belvedere.ImageStreamUi) intentProvider).openMediaIntent(result, options);
  }
}
