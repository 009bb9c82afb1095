/*
 * Message contract giving its schema, options and size, and writing itself to an OutputSink.
 */
package unnamed;

import java.io.IOException;

public interface MessageStream extends MessageBase {

    MessageSchema getSchema();

    MessageOptions getOptions();

    int getSize();

    void writeTo(OutputSink output) throws IOException;

    public interface MessageOptions extends MessageBase, Cloneable {
    }
}
