/*
 * Serializes one value to a Writer, building a fresh JsonWriterImpl on every call from the
 * registry's serializers, encoders, default serializer and ignoreNulls setting.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public class ObjectWriter implements ValueWriter {
    public final TypeAdapterRegistry options;

    public ObjectWriter(TypeAdapterRegistry registry) {
        options = registry;
    }

    public void write(Object value, Writer writer) throws IOException {
        JsonWriterImpl writerImpl = new JsonWriterImpl(writer,
                options.serializers, options.encoders,
                options.defaultSerializer, options.ignoreNulls);

        writerImpl.writeValue(value,
                false);

        // finish runs before flush, so whatever finish emits is also pushed to the Writer.
        writerImpl.finish();
        writerImpl.jsonWriter.flush();
    }
}
