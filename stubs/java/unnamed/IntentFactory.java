package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Stand-in for the chat UI kit's intent helpers (com.sendbird.uikit.utils.IntentUtils), which are
 * not served: the intents the kit's screens start to view a link or a file, pick media or a file,
 * or take a photo, and the check that some app handles them.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** Opens the web page at url in the viewer the user picks. */
    public static Intent getWebViewerIntent(String url) {
        String target = url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url;
        return new Intent(Intent.ACTION_VIEW, Uri.parse(target));
    }

    /** Opens the file at uri, of the given MIME type, in an app that can show it. */
    public static Intent getFileViewerIntent(Uri uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** Picks an image or a video from the gallery. */
    public static Intent getGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        return intent;
    }

    /** Picks any file. */
    public static Intent getFileChooserIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /** Takes a photo into uri. */
    public static Intent getCameraIntent(Context context, Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** Records a video into uri. */
    public static Intent getVideoCaptureIntent(Context context, Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** Whether some installed app handles intent. */
    public static boolean hasIntentHandler(Context context, Intent intent) {
        return context != null && intent.resolveActivity(context.getPackageManager()) != null
                || context != null && !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
