/*
 * Loads one media chunk by feeding bytes from a data source into a chunk reader until the reader
 * reports nothing more to read or the chunk is cancelled. load can be called again after an
 * interrupted attempt: bytesLoaded records progress, so later calls reopen the request at that
 * offset and skip reader setup. The volatile cancelled flag lets cancel, from another thread, be
 * seen between reads.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.Format;

import java.io.IOException;

public class ProgressiveChunk extends BaseChunk {
    public final int chunkOffset;
    public final long startTimeUs;
    public final ChunkReader extractor;
    public boolean completed;
    public long bytesLoaded;
    public volatile boolean cancelled;

    @Override
    public boolean isCompleted() {
        return this.completed;
    }

    @Override
    public long getEndPosition() {
        // For example, chunkIndex 10 with chunkOffset 1 gives 11.
        return this.chunkIndex + this.chunkOffset;
    }

    @Override
    public final void load() throws IOException {
        // Reader setup happens only before any byte is loaded, so a resumed load keeps the
        // reader's state.
        if (this.bytesLoaded == 0L) {
            ChunkOutput chunkOutput = this.output;
            Assertions.checkNotNull(chunkOutput);
            chunkOutput.setSampleOffset(this.startTimeUs);
            ChunkReader extractor = this.extractor;
            long endTimeUs = this.clippedStartTimeUs;
            // Both clip times are shifted to be relative to startTimeUs, except the value
            // -9223372036854775807, which passes through unchanged; for example, a clip of
            // 5,000,000 with a start of 2,000,000 gives 3,000,000.
            long endTimeUs2 = (endTimeUs == -9223372036854775807L) ? -9223372036854775807L
                    : (endTimeUs - this.startTimeUs);
            long lastSampleStartTimeUs = this.clippedEndTimeUs;
            long lastSampleStartTimeUs2 = (lastSampleStartTimeUs == -9223372036854775807L) ? -9223372036854775807L
                    : (lastSampleStartTimeUs - this.startTimeUs);
            ((DefaultChunkReader) extractor).init(chunkOutput, endTimeUs2,
                    lastSampleStartTimeUs2);
        }
        try {
            // Requests only the bytes after those already loaded, so a retry resumes where the
            // last attempt stopped.
            final DataRequest dataRequest = this.dataRequest.subrange(this.bytesLoaded);
            final TrackedDataSource dataSource = this.dataSource;
            final SourceInput proxyInput = new SourceInput(dataSource,
                    dataRequest.position, dataSource.open(dataRequest));
            try {
                // All work happens inside read; the loop stops when it returns false or a cancel
                // is observed.
                while (!this.cancelled
                        && ((DefaultChunkReader) this.extractor)
                                .read(proxyInput)) {
                }
            } finally {
                // Runs even if read throws, so progress is saved for the next call; the reader's
                // position is absolute, so the request's start is subtracted.
                this.bytesLoaded = proxyInput.position - this.dataRequest.position;
            }
        } finally {
            TrackedDataSource source = this.dataSource;
            int sdkInt = DeviceInfo.sdkInt;
            if (source != null) {
                try {
                    // Closing runs on success and failure alike, and a close error is swallowed,
                    // so an exception from reading is not replaced.
                    source.upstream.close();
                } catch (IOException ex) {
                    // Closing is best effort.
                }
            }
        }
        // Reached only when loading did not throw, and a cancelled load is left incomplete so it
        // can be retried.
        this.completed = !this.cancelled;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    public ProgressiveChunk(final DataSource dataSource,
            final DataRequest dataRequest, final Format format,
            final int trackSelectionReason,
            final Object trackSelectionData,
            final long startTimeUs,
            final long endTimeUs, final long pcrPid,
            final long clippedEndTimeUs, final long chunkIndex,
            final int chunkOffset,
            final long sampleOffsetUs, final ChunkReader extractor) {
        super(dataSource, dataRequest, format, trackSelectionReason, trackSelectionData,
                startTimeUs, endTimeUs, pcrPid, clippedEndTimeUs, chunkIndex);
        this.chunkOffset = chunkOffset;
        // This field takes sampleOffsetUs, while the startTimeUs argument goes to the superclass.
        this.startTimeUs = sampleOffsetUs;
        this.extractor = extractor;
    }
}
