package unnamed;

import android.net.Uri;

/**
 * Concatenates a string with a Uri.
 */
public final class UriStrings {
    /**
     * A null string or Uri contributes the text "null"; the Uri is appended via toString().
     */
    public static String build(String single, Uri uri) {
        return single + uri;
    }
}
