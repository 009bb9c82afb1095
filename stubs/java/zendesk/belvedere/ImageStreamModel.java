// Stand-in for Zendesk Belvedere (zendesk.belvedere, the image picker), which is not served: only the members the app calls.
package zendesk.belvedere;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityResultData;

public class ImageStreamModel implements ImageStreamMvp.Model {
    static final String GOOGLE_PHOTOS_PACKAGE = "com.google.android.apps.photos";
    static final int REQUEST_CODE_GOOGLE_PHOTOS = 1603;

    private final Context context;
    public final List<MediaResult> selectedMediaResults = new ArrayList<>();

    public ImageStreamModel(Context context) { this.context = context; }

    @Override
    public ActivityResultData getGooglePhotosIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.setPackage(GOOGLE_PHOTOS_PACKAGE);
        PackageManager pm = context.getPackageManager();
        if (pm.resolveActivity(intent, 0) == null) return null;
        return new ActivityResultData(REQUEST_CODE_GOOGLE_PHOTOS, intent, null, true, 1);
    }

    @Override
    public List<MediaResult> getSelectedMediaResults() { return selectedMediaResults; }
}
