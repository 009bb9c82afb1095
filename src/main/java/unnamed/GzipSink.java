/*
 * Wraps an in-memory okio Buffer with a DeflaterSink, so data written through the sink lands
 * compressed in the buffer; close closes that sink.
 */
package unnamed;

import okio.Buffer;
import okio.DeflaterSink;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

public final class GzipSink implements Closeable {

    public final Buffer buffer;
    public final boolean nowrap;
    public final Deflater deflater;
    public final DeflaterSink deflaterStream;

    public GzipSink(boolean nowrap) {
        this.nowrap = nowrap;
        buffer = new Buffer();
        // Level -1 selects default compression, and true omits the zlib header and checksum.
        deflater = new Deflater(-1, true);
        deflaterStream = new DeflaterSink(buffer, deflater);
    }

    @Override
    public void close() throws IOException {
        deflaterStream.close();
    }

}
