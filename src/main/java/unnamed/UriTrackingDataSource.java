/*
 * Passes every DataSource call to the wrapped upstream source while totalling the bytes it reads.
 * On each open, it also records the URI and response headers the upstream reports.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class UriTrackingDataSource implements DataSource {

    public long bytesRead;

    public final DataSource upstream;

    public Uri uri;

    public Map<String, List<String>> responseHeaders;

    public UriTrackingDataSource(DataSource upstream) {
        Objects.requireNonNull(upstream);
        this.upstream = upstream;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.emptyMap();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Set before upstream.open, so that if it throws, uri holds the requested URI and
        // responseHeaders is empty.
        this.uri = dataSpec.uri;
        this.responseHeaders = Collections.emptyMap();
        long length = upstream.open(dataSpec);
        // After opening, the URI the upstream reports replaces the requested one and must not be
        // null.
        Uri uri = getUri();
        Objects.requireNonNull(uri);
        this.uri = uri;
        this.responseHeaders = getResponseHeaders();

        return length;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Objects.requireNonNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.upstream.read(buffer, offset, length);
        // -1 marks end of input and is not counted; bytesRead is never reset, so reads of 100 and
        // 50 across two opens total 150.
        if (read != -1) {
            this.bytesRead += (long) read;
        }
        return read;
    }
}
