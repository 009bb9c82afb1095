/*
 * Encodes an EventMessage into a byte array. One buffer and one stream are reused across calls, so
 * an instance must not serialize on two threads at once.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

public final class MessageSerializer {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
    public final DataOutputStream output = new DataOutputStream(buffer);

    // Both strings are written null-terminated, followed by the two longs and the raw data.
    public byte[] serialize(EventMessage message) {
        // Clearing the shared buffer first keeps bytes from an earlier message out of this result.
        buffer.reset();

        try {
            output.writeBytes(message.schemeIdUri);
            output.writeByte(0);
            // A null value is written as an empty string, so only its 0 terminator appears.
            String source = message.value != null ? message.value : "";
            output.writeBytes(source);
            output.writeByte(0);
            output.writeLong(message.durationMs);
            output.writeLong(message.id);
            output.write(message.messageData);
            output.flush();

            return buffer.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
