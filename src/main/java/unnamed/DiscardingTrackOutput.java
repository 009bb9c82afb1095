/*
 * Implements TrackOutput by throwing all sample data away. Reads land in a shared 4096-byte
 * scratch buffer that each call overwrites. Byte arrays are skipped by moving their position, and
 * format and sample metadata calls are ignored. read forwards to readInternal and rethrows its
 * checked IOException unchecked.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.decoder.CryptoInfo;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.Format;

import java.io.EOFException;
import java.io.IOException;

public final class DiscardingTrackOutput implements TrackOutput {
    /**
     * Scratch space only: its contents are never read, and its length caps how much one call
     * consumes.
     */
    public final byte[] buffer = new byte[4096];

    @Override
    public final int read(ReadableSource source,
                          int length,
                          boolean zero) {
        try {
            return readInternal(source, length, zero, 0);
        } catch (Throwable exception) {
            // rethrow lets the IOException from readInternal escape a method that does not declare
            // it.
            throw rethrow(exception);
        }
    }

    @Override
    public final void skipBytes(ParsableByteArray byteBuffer2,
                                int length,
                                int offset) {
        // The offset argument is ignored; only the position moves, by length bytes.
        byteBuffer2.setPosition(byteBuffer2.position + length);
    }

    @Override
    public final void skipBytes(ParsableByteArray byteBuffer2,
                                int length) {
        skipBytes(byteBuffer2, length, 0);
    }

    @Override
    public final int readInternal(ReadableSource source,
                                  int size,
                                  boolean zero,
                                  int error) throws IOException {
        // For example, a size of 10000 reads at most 4096 bytes; the caller gets the count
        // actually read and must call again for the rest.
        final int need_read = Math.min(buffer.length, size);
        final int length = source.read(buffer, 0, need_read);
        // -1 marks end of input: when zero is false it becomes an EOFException, otherwise -1 is
        // passed back.
        if (length == -1) {
            if (!zero) {
                throw new EOFException();
            }
            return -1;
        } else {
            return length;
        }
    }

    @Override
    public final void setFormat(Format format) {
    }

    @Override
    public final void sampleMetadata(long timeUs,
                                     int flags,
                                     int size,
                                     int offset,
                                     CryptoInfo cryptoData) {
    }

    // Rethrows any throwable without having to declare it.
    private static<T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T)exception;
    }
}
