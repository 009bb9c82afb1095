/*
 * Base for loadable chunks that keep a separately supplied limit and derive the next offset from
 * it; subclasses decide when the request is complete.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataReader;
import java.util.Objects;

public abstract class PagedDataRequest extends LoadableChunk {
    public final long limit;

    public PagedDataRequest(DataReader source, DataRequest request, TrackFormat format, int typeId, Object format2, long sampleFormat, long newLimit, long lengthToFill) {
        super(source, request, 1, format, typeId, format2, sampleFormat, newLimit);
        Objects.requireNonNull(format);
        limit = lengthToFill;
    }

    public abstract boolean isComplete();

    public long nextOffset() {
        long offset = limit;
        // -1 marks an unset limit and is returned unchanged; otherwise the next offset is one past
        // the limit, so a limit of 9 gives 10.
        return offset != -1L ? 1L + offset : -1L;
    }
}
