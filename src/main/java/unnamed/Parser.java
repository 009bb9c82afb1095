package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/**
 * JSON parsing of report values; an Adapter reads one value from the reader.
 */
public final class Parser {

    private Parser() {
    }

    public interface Adapter {

        Object read(JsonReader jsonReader) throws IOException;
    }
}
