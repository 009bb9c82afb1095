/*
 * Immutable holder grouping a Uri, int flags, an RtspHeaders value and a session id string; the
 * constructor takes them in that order, which differs from the field order.
 */
package unnamed;

import android.net.Uri;

public final class RtspSessionInfo {
    public final int flags;
    public final String sessionId;
    public final Uri uri;
    public final com.google.android.exoplayer2.source.rtsp.RtspHeaders sessionDescription;

    public RtspSessionInfo(Uri uri, int flags, com.google.android.exoplayer2.source.rtsp.RtspHeaders sessionDescription, String sessionId) {
        this.uri = uri;
        this.flags = flags;
        this.sessionDescription = sessionDescription;
        this.sessionId = sessionId;
    }
}
