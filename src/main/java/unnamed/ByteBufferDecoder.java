/*
 * Adapts ImageDecoderCore to ByteBuffer sources. CVQETDZLKC accepts any source once the decoder is
 * non-null. QNUUXUTMKF wraps the buffer, with the decoder's parsers and array pool, and decodes it
 * at the requested size.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public class ByteBufferDecoder implements yj2 {
    public final ImageDecoderCore decoder;

    public ByteBufferDecoder(ImageDecoderCore decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean CVQETDZLKC(Object source, gx1 options) throws IOException {
        Objects.requireNonNull(decoder);
        return true;
    }

    @Override
    public sj2 QNUUXUTMKF(Object source, int width, int height, gx1 options) throws IOException {
        // Precondition: source must be a ByteBuffer, or this cast throws.
        ByteBuffer buffer = (ByteBuffer) source;
        ImageDecoderCore decoder = this.decoder;
        return decoder.decode(new qm0.CVQETDZLKC(buffer, decoder.parsers, decoder.arrayPool), width, height, options, ImageDecoderCore.DEFAULT_CALLBACKS);
    }
}
