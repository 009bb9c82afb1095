/*
 * Checked IOException subtype that carries only a message.
 */
package unnamed;

import java.io.IOException;

public final class ProcessingException extends IOException {
    public ProcessingException(final String message) {
        super(message);
    }
}
