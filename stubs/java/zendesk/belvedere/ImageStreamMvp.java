// Stand-in for Zendesk Belvedere (zendesk.belvedere, the image picker), which is not served: only the members the app calls.
package zendesk.belvedere;

import unnamed.ActivityResultData;

/** The parts of the image picker popup. */
public interface ImageStreamMvp {
    interface Model {
        /** The intent that opens Google Photos, or null when it is not installed. */
        ActivityResultData getGooglePhotosIntent();

        java.util.List<MediaResult> getSelectedMediaResults();
    }

    interface View {
        void openMediaIntent(ActivityResultData mediaIntent, ImageStream imageStream);
    }

    interface Presenter {
    }
}
