/*
 * A JsonParseException subtype built from a message, a cause or both, so any handler catching
 * Gson's JsonParseException also catches it.
 */
package unnamed;

import com.google.gson.JsonParseException;

public final class ClientException extends JsonParseException {
    private static final long serialVersionUID = 1;

    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public ClientException(Throwable throwable) {
        super(throwable);
    }
}
