package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Decodes a file resource from a {@link File} containing resource data.
 */
public class FileResourceDecoder implements DataDecoder {

    /**
     * Accepts every source, but the cast still throws for anything that is not a File.
     */
    @Override
    public boolean handles(Object source, DecodeOptions options) throws IOException {
        File file = (File) source;
        return true;
    }

    @Override
    public DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        // Wraps the file without reading it.
        File file = (File) source;
        return new DecodedFile(file);
    }
}
