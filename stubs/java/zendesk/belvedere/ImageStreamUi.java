// Stand-in for Zendesk Belvedere (zendesk.belvedere, the image picker), which is not served: only the members the app calls.
package zendesk.belvedere;

import android.widget.PopupWindow;

import unnamed.ActivityResultData;

/** The picker popup: it opens the pickers' intents for the image stream fragment. */
public class ImageStreamUi extends PopupWindow implements ImageStreamMvp.View {
    public ImageStreamPresenter presenter;

    public ImageStreamUi(android.content.Context context) { super(context); }

    @Override
    public void openMediaIntent(ActivityResultData mediaIntent, ImageStream imageStream) {
        if (mediaIntent != null && mediaIntent.intent != null && imageStream != null) {
            imageStream.startActivityForResult(mediaIntent.intent, mediaIntent.code);
        }
    }
}
