/*
 * Reads a whole data source into a byte array that grows as needed, stopping early when cancel is
 * called from another thread. The constructor fixes both chunk times to the same constant and
 * swaps a null buffer for the shared empty array. After a full read, load stores a copy trimmed to
 * the bytes read, and the source is closed in every case.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteArrayLoadable extends LoadableChunk {
    public volatile boolean cancelled;
    public byte[] data;

    public ByteArrayLoadable(
            DataSource dataSource,
            DataRequest dataRequest,
            int trackType,
            Format trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            byte[] data) {
        super(
                dataSource,
                dataRequest,
                trackType,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                -9223372036854775807L,
                -9223372036854775807L);
        this.data = data == null ? MediaUtil.EMPTY_BYTE_ARRAY : data;
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }

    @Override
    public final void load() throws IOException {
        try {
            dataSource.open(dataSpec);
            int limit = 0;
            int bytesRead = 0;
            while (bytesRead != -1 && !cancelled) {
                // Grows by 16384 whenever fewer than 16384 bytes are free. For example, an empty
                // array with limit 0 grows to 16384, and at limit 16000 it grows to 32768.
                if (data.length < limit + 16384) {
                    data = Arrays.copyOf(data, data.length + 16384);
                }
                bytesRead = dataSource.read(data, limit, 16384);
                if (bytesRead != -1) {
                    limit += bytesRead;
                }
            }
            // A cancelled load stores no result.
            if (!cancelled) {
                // The cast throws ClassCastException for any subclass other than
                // KeyChunkSource.KeyChunk.
                KeyChunkSource.KeyChunk result = (KeyChunkSource.KeyChunk) this;
                result.result = Arrays.copyOf(data, limit);
            }
        } finally {
            // Close the data source, ignoring any failure.
            TrackingDataSource dataSource = this.dataSource;
            int i = MediaUtil.SDK_INT;
            if (dataSource != null) {
                try {
                    dataSource.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
