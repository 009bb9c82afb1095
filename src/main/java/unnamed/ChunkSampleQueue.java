/*
 * Feeds the child messages of one chunk as samples, using chunk.offsets as their timestamps and
 * readIndex as the cursor. The first readData hands out the format and sets sourceEnded; later
 * reads serialize one child each. resetChunk swaps in a newer chunk and keeps the read position.
 * lastSeekTimeUs remembers a seek that ran past the last sample so that it can be applied again to
 * the new chunk. The value -9223372036854775807L marks a time as unset.
 */
package unnamed;

import java.io.IOException;

public final class ChunkSampleQueue implements MediaSampleStream {
    public final TrackFormat allocator;
    public final MessageSerializer buffer;
    public ChannelFileInfo chunk;
    public long lastSeekTimeUs;
    public int readIndex;
    public long[] sampleTimes;
    public boolean seekable;
    public boolean sourceEnded;

    public ChunkSampleQueue(ChannelFileInfo chunk, TrackFormat allocator, boolean seekable) {
        this.allocator = allocator;
        this.chunk = chunk;
        this.buffer = new MessageSerializer();
        this.lastSeekTimeUs = -9223372036854775807L;
        this.sampleTimes = chunk.offsets;
        resetChunk(chunk, seekable);
    }

    /**
     * Before the swap, the timestamp of the last sample already read is captured, or unset when
     * nothing has been read. A pending seek takes priority over this. Otherwise the cursor is
     * moved to that timestamp's place in the new offsets, using the exclusive search.
     */
    public void resetChunk(ChannelFileInfo chunk, boolean seekable) {
        long j;
        int i = this.readIndex;
        if (i == 0) {
            j = -9223372036854775807L;
        } else {
            long[] times = this.sampleTimes;
            j = times[i - 1];
        }
        this.seekable = seekable;
        this.chunk = chunk;
        this.sampleTimes = chunk.offsets;
        long j2 = this.lastSeekTimeUs;
        if (j2 != -9223372036854775807L) {
            seekToTimeUs(j2);
        } else if (j != -9223372036854775807L) {
            this.readIndex = MediaUtil.binarySearchCeil(this.sampleTimes, j, false, false);
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() throws IOException {
    }

    /**
     * The seek time is kept only when the queue is seekable and the search lands past the final
     * sample. The next resetChunk then seeks to it again once more samples may exist.
     */
    public void seekToTimeUs(long positionUs) {
        this.readIndex = MediaUtil.binarySearchCeil(this.sampleTimes, positionUs, true, false);
        int i = (!this.seekable || this.readIndex != this.sampleTimes.length) ? 0 : 1;
        this.lastSeekTimeUs = i != 0 ? positionUs : -9223372036854775807L;
    }

    @Override
    public int skipData(long positionUs) {
        // The cursor never moves backwards: a target before readIndex skips 0 samples. For
        // example, readIndex 3 with a target index 5 skips 2.
        int max = Math.max(this.readIndex, MediaUtil.binarySearchCeil(this.sampleTimes, positionUs, true, false));
        int i = max - this.readIndex;
        this.readIndex = max;
        return i;
    }

    /**
     * Once the cursor is at the end, a queue that is not seekable reports an end marker (flags 4).
     * Reads that come before the format or that set flag bit 2 return the format through
     * formatHolder.extra with -5. At the end, a seekable queue returns -3. Otherwise one child is
     * written with its timestamp and flags 1.
     */
    @Override
    public int readData(ResultHolder formatHolder, SampleBuffer buffer, int readFlags) {
        int i = this.readIndex;
        int i2 = 0;
        if (i == this.sampleTimes.length) {
            i2 = 1;
        }
        if (i2 == 0 || this.seekable) {
            if ((readFlags & 2) == 0 && this.sourceEnded) {
                if (i2 != 0) {
                    return -3;
                }
                this.readIndex = i + 1;
                byte[] message = this.buffer.serialize(this.chunk.children[i]);
                buffer.ensureSpaceForWrite(message.length);
                buffer.data.put(message);
                buffer.timeUs = this.sampleTimes[i];
                buffer.flags = 1;
                return -4;
            }
            formatHolder.extra = this.allocator;
            this.sourceEnded = true;
            return -5;
        }
        buffer.flags = 4;
        return -4;
    }
}
