// Stand-in for Zendesk Belvedere (zendesk.belvedere, the image picker), which is not served: only the members the app calls.
package zendesk.belvedere;

import android.net.Uri;

import java.io.File;

/** A file the user picked: where it is, its name, type and size. */
public class MediaResult {
    private final File file;
    private final Uri uri;
    private final String name;
    private final String mimeType;
    private final long size;

    public MediaResult(File file, Uri uri, String name, String mimeType, long size) {
        this.file = file;
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
    }

    public File getFile() { return file; }
    public Uri getUri() { return uri; }
    public String getName() { return name; }
    public String getMimeType() { return mimeType; }
    public long getSize() { return size; }
}
