package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Chooses the stream extractors for a URI, possibly using its request headers.
 */
public interface UriHeaderResolver {

    /**
     * @param uri URI whose contents will be resolved.
     * @param requestHeaders header map for the URI.
     * @return Array of extractors for the URI.
     */
    Extractor[] resolve(final Uri uri, final Map<String, List<String>> requestHeaders);

}
