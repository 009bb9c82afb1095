/*
 * IOException that wraps a cause and keeps the related DataRequest. The uri, headers and offset
 * arguments are accepted but not stored.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class ResponseException extends IOException {
    public final DataRequest mediaItem;

    public ResponseException(DataRequest mediaItem, Uri uri, Map<String, List<String>> responseHeaders, long responseOffset, Throwable cause) {
        super(cause);
        this.mediaItem = mediaItem;
    }
}
