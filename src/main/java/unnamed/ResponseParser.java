/*
 * Reads one JSON element from a Gson JsonReader. Input with no tokens becomes JsonNull, and reader
 * failures are wrapped in ClientException or JsonIoException.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.JsonElement;
import java.io.EOFException;
import java.io.IOException;

public final class ResponseParser {
    public static JsonElement parseResponse(JsonReader reader) throws JsonReadException {
        boolean isEmpty = true;
        try {
            try {
                reader.peek();
                isEmpty = false;
                return FactoryDefaults.JSON_ELEMENT.read(reader);
            } catch (EOFException e) {
                // isEmpty is cleared only after peek succeeds. Reaching the end before any token
                // therefore means empty input, while reaching the end partway through an element
                // is an error.
                if (isEmpty) {
                    return JsonNull.INSTANCE;
                }
                throw new ClientException(e);
            }
        } catch (ResourceException e) {
            throw new ClientException(e);
        } catch (IOException e) {
            throw new JsonIoException(e);
        } catch (NumberFormatException e) {
            throw new ClientException(e);
        }
    }
}
