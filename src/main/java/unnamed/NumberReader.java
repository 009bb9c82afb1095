/*
 * Reads one number from a Gson JsonReader and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface NumberReader {
    Number readNumber(com.google.gson.stream.JsonReader reader) throws IOException;
}
