package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import java.io.IOException;

/** An interface for decoding resources.*/
public interface ResourceDecoder<T,Z> {
    /**
     * Returns true if this decoder is able to decode the given source.
     * @param source Representation of a resource.
     * @param options Options for adjusting resource decoding.
     */
    boolean handles(T source, Options options) throws IOException;
    /**
     * Decodes and returns a resource.
     *
     * @param source Representation of a resource.
     * @param options Options for adjusting resource decoding.
     */
    Resource<Z> decode(T source, int requestOptions, int initializationOptions, Options options) throws IOException;
}
