package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BoundedDataSource extends ByteDataSource {
    public final ByteDataSource source;
    public final long start;
    public final long end;

    /**
     * Both bounds are clamped to [0, source length]. Example: source length 100, start 90, length
     * 20 gives end 100, so length() is 10.
     */
    public BoundedDataSource(ByteDataSource source, long start, long length) {
        this.source = source;
        this.start = clamp(start);
        this.end = clamp(this.start + length);
    }

    public final long clamp(long pos) {
        if (pos < 0L) {
            return 0L;
        }
        return pos > this.source.length() ? this.source.length() : pos;
    }

    @Override
    public final InputStream openStream(long offset, long len) throws IOException {
        long absoluteStart = Math.min(this.end, this.clamp(this.start + offset));
        // A read past the window is cut at the window end. With start 90 and len 50 on a
        // length-100 source, at most 10 bytes are opened.
        long absoluteEnd = Math.min(this.end, this.clamp(len + absoluteStart));
        return this.source.openStream(absoluteStart, absoluteEnd - absoluteStart);
    }

    @Override
    public final long length() {
        return this.end - this.start;
    }

    @Override
    public final void close() throws IOException {
    }
}
