/*
 * Glide decoder that accepts any source and wraps the given File in a FileResource without reading
 * the file's contents.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;
import java.io.IOException;

/**
 * Decodes a file resource from a {@link File} containing resource data.
 */
public class FileResourceDecoder implements ResourceDecoder {

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        // Every source is accepted; because of the cast, a source that is not a File fails with
        // ClassCastException.
        File file = (File) source;
        return true;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        File file = (File) source;
        // Width, height and options are not used, so the file itself becomes the resource.
        return new FileResource(file);
    }
}
