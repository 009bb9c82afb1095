/*
 * Splits one upstream stream into two. The caller receives chunkSize payload bytes at a time.
 * Between each run, a length byte and a padded chunk are consumed and written as one sample to the
 * listener, which must be a ChunkOutput. Only read, getUri, getResponseHeaders and
 * addTransferListener are usable; open and close throw, so the upstream must be opened and closed
 * directly.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PaddedChunkSource implements DataSource {
    public final DataSource upstream;
    public final ChunkListener listener;
    public final int chunkSize;
    /**
     * Reused one-byte buffer for each chunk's length byte.
     */
    public final byte[] lengthBuffer = new byte[1];
    /**
     * Payload bytes still owed before the next length byte; it starts at chunkSize, so the stream
     * opens with payload.
     */
    public int bytesRemaining;

    public PaddedChunkSource(DataSource dataSource, int chunkSize, ChunkListener chunkListener) {
        Assertions.checkArgument(chunkSize > 0);
        this.upstream = dataSource;
        this.chunkSize = chunkSize;
        this.listener = chunkListener;
        this.bytesRemaining = chunkSize;
    }

    @Override
    public long open(DataRequest dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        boolean unitSynced;
        if (this.bytesRemaining == 0) {
            DataSource dataSource = this.upstream;
            byte[] lengthHolder = this.lengthBuffer;
            unitSynced = false;
            // End of stream at a length byte ends the read with -1 without touching the caller's
            // buffer.
            if (dataSource.read(lengthHolder, 0, lengthHolder.length) == -1) {
                return -1;
            }
            // The length byte counts 16-byte units.
            int chunkLength = (lengthBuffer[0] & 255) << 4;
            // Example: length byte 0x03 gives 48 bytes and 0xFF gives 4080; a zero byte skips
            // straight to the next payload run.
            if (chunkLength != 0) {
                byte[] chunk = new byte[chunkLength];
                int position = 0;
                int remaining = chunkLength;
                // Loops because upstream reads may return fewer bytes than asked; unitSynced
                // becomes true only once all chunkLength bytes have arrived.
                while (true) {
                    if (remaining <= 0) {
                        unitSynced = true;
                        break;
                    }
                    int read = this.upstream.read(chunk, position, remaining);
                    if (read == -1) {
                        break;
                    }
                    position += read;
                    remaining -= read;
                }
                // A chunk cut short by end of stream is dropped and the read reports -1.
                if (!unitSynced) {
                    return -1;
                }
                // Strip trailing zero padding.
                int trimmedLength = chunkLength;
                while (trimmedLength > 0 && chunk[trimmedLength - 1] == 0) {
                    trimmedLength--;
                }

                if (trimmedLength > 0) {
                    ChunkListener chunkListener = this.listener;
                    ParsableByteArray byteBuffer2 = new ParsableByteArray(chunk, trimmedLength);
                    ChunkOutput chunkOutput = (ChunkOutput) chunkListener;
                    // Timestamp: startTimeUs for the first sample, afterwards the processor time,
                    // but never earlier than startTimeUs.
                    long durationUs = !chunkOutput.started ? chunkOutput.startTimeUs : Math.max(chunkOutput.processor.getTimeUs(), chunkOutput.startTimeUs);
                    int sampleSize = byteBuffer2.size();
                    TrackOutput trackOutputObj = chunkOutput.trackOutput;
                    Objects.requireNonNull(trackOutputObj);

                    trackOutputObj.sampleData(byteBuffer2, sampleSize);
                    // Flag 1 marks the sample as a key frame; the size is the trimmed length and
                    // offset 0 means it ends with the data just written.
                    trackOutputObj.sampleMetadata(durationUs, 1, sampleSize, 0, null);

                    chunkOutput.started = true;
                }
            }
            // Reset after every length byte, including zero-length and all-zero chunks.
            this.bytesRemaining = this.chunkSize;
        }
        // Capped at bytesRemaining so one call never crosses into the next length byte; for
        // example, with 5 owed and 100 asked, it reads at most 5.
        int read2 = this.upstream.read(buffer, offset, Math.min(this.bytesRemaining, length));
        if (read2 != -1) {
            this.bytesRemaining -= read2;
        }
        return read2;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Objects.requireNonNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }

    public interface ChunkListener {}
}
