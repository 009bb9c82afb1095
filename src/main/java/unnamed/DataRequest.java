/*
 * Immutable description of a region of data to load: URI, HTTP method, body and headers, start
 * position and length, cache key, flags and an opaque tag. The shorter constructors fill in
 * defaults and delegate to the full one, which checks the ranges. skipBytes derives a request
 * moved forward by an offset, and toString prints the method name through getHttpMethodName.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Defines a region of data.
 */

public final class DataRequest {

    /** The length of the data, or -1 if unknown. */
    public final long length;

    /** The HTTP request body of the data, or null if there is none. */
    public final byte[] httpBody;
    /** The uri of the data. */
    public final Uri uri;
    public final Object tag;
    /** The HTTP request headers. */
    public final Map<String,String> httpRequestHeaders;

    /** The key of the data; may be null. */
    public final String key;
    /** The position of the data. */
    public final long position;
    /**
     * 1, 2 or 3 for GET, POST or HEAD, as decoded by getHttpMethodName; any other value makes
     * toString throw IllegalStateException.
     */
    public final int httpMethod;
    public final int flags;
    public final long uriPosition;

    public static String getHttpMethodName(int httpMethod) {
        switch(httpMethod) {
            case 1:
                return "GET";
            case 2:
                return "POST";
            case 3:
                return "HEAD";
            default:
                throw new IllegalStateException();
        }
    }

    /** Construct a GET {@link DataRequest} for the whole data. */
    public DataRequest(Uri uri) {
        this(uri, 0L, -1L);
    }

    /**
     * Returns this when offset is 0 and the length is unchanged, otherwise a copy that starts
     * offset bytes later with a known length shrunk to match. For example, position 10, length 100
     * and offset 30 give position 40 and length 70, while length -1 stays -1. An offset that
     * leaves the length at 0 or below is rejected by the constructor.
     */
    public DataRequest skipBytes(long offset) {
        long length = this.length;
        long newLength = length != -1 ? length - offset : -1;
        return offset == 0 && length == newLength
                ? this
                : new DataRequest(
                uri,
                uriPosition,
                httpMethod,
                httpBody,
                httpRequestHeaders,
                position + offset,
                newLength,
                key,
                flags,
                tag);
    }
    @Override
    public String toString() {
        return "DataSpec["
                + getHttpMethodName(httpMethod)
                + " "
                + uri
                + ", "
                + position
                + ", "
                + length
                + ", "
                + key
                + ", "
                + flags
                + "]";
    }
    public DataRequest(Uri uri, long position, long length) {
        this(uri, 0L, 1, null, Collections.emptyMap(), position, length, null, 0, null);
    }
    public DataRequest(Uri uri, long uriPosition, int httpMethod, byte[] httpBody, Map<String,String> httpRequestHeaders, long position, long length, String key, int flags, Object tag) {
        Assertions.checkArgument(uriPosition + position >= 0);
        Assertions.checkArgument(position >= 0);
        Assertions.checkArgument(length > 0 || length == -1);
        this.uri = uri;
        this.uriPosition = uriPosition;
        this.httpMethod = httpMethod;
        // An empty body is stored as null, so readers only need to test for null.
        this.httpBody = httpBody != null && httpBody.length != 0 ? httpBody : null;
        // Headers are copied into a new map and wrapped read-only, so later changes to the
        // caller's map do not reach this request.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap<>(httpRequestHeaders));
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
        this.tag = tag;
    }
}
