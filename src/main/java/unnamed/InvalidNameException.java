/*
 * Checked exception whose message is the given name; a null name is accepted and becomes a null
 * message.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class InvalidNameException extends Exception {
    public InvalidNameException(String name) {
        super(name);
        if (name != null) {
            Objects.requireNonNull(name.toLowerCase(Locale.US));
        }
    }
}
